/*
 * Fetches the AuctingDebtList once, when the host activity is created, and lists its page in a
 * ListView that falls back to an empty view. A progress dialog opens at start. A non-empty error
 * message closes it and is toasted. In OnEnd only error code -1 leads to setupView; a null result
 * or any other error code shows the generic load-failed toast.
 */
package com.privinia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenvanor.invest.R;
import com.privinia.adapter.AuctingDebtAdapter;
import com.privinia.entity.AuctingDebtItem;
import com.privinia.entity.AuctingDebtList;
import com.privinia.entity.AuctingDebtPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.AuctingDebtManager;
import com.privinia.utils.UIHelper;

import java.util.List;

public class AuctingDebtFragment extends Fragment
{

	private ListView listView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// onViewCreated has already bound listView by now. Loading here gives one fetch per
		// creation, not one per return to the screen.
		loadAuctingDebt();
	}

	private void loadAuctingDebt()
	{
		AuctingDebtManager manager = new AuctingDebtManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<AuctingDebtList>()
		{

			@Override
			public void OnStart()
			{
				UIHelper.showDialog(getActivity());
			}

			@Override
			public void OnError(String message)
			{
				if (!TextUtils.isEmpty(message))
				{
					UIHelper.dismissDialog();
					UIHelper.showToast(getActivity(), message);
				}
			}

			@Override
			public void OnSucceed()
			{

			}

			@Override
			public void OnEnd(AuctingDebtList result)
			{
				UIHelper.dismissDialog();
				// getActivity() is null once the fragment is detached; setupView needs it for
				// the adapter.
				if (getActivity() == null)
				{
					return;
				}
				if (result != null)
				{
					if (-1 == result.getError())
					{
						setupView(result);
					}else
					{
						UIHelper.showToast(getActivity(),R.string.i_load_data_failed);
					}
				}else
				{
					UIHelper.showToast(getActivity(),R.string.i_load_data_failed);
				}
			}
		});
		manager.load();
	}

	/**
	 * A new adapter wraps the page's item list on each success. If the page bean is null, the
	 * ListView keeps no adapter and shows the empty view.
	 */
	private void setupView(AuctingDebtList result)
	{
		AuctingDebtPageBean pageBean = result.getPageBean();
		if (pageBean != null)
		{

			List<AuctingDebtItem> auctingDebtItems = pageBean.getPage();
			AuctingDebtAdapter adapter = new AuctingDebtAdapter(getActivity(),
					auctingDebtItems);
			listView.setAdapter(adapter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflated without a parent, so the root's layout_ attributes are not resolved against the
		// container.
		return inflater.inflate(R.layout.fragment_aucting, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.listView1);
		listView.setEmptyView(view.findViewById(R.id.view_empty));
	}

}
