/*
 * Fetches the MyDebtList once, when the host activity is created, and shows its page in a ListView
 * with an empty view for the no-data case. The progress dialog opens at start. A non-empty error
 * message closes it and is toasted. In OnEnd only error code -1 reaches setupView; a null result
 * or any other code shows the generic load-failed toast.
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
import com.privinia.adapter.AuctedDebtAdapter;
import com.privinia.entity.MyDebtItem;
import com.privinia.entity.MyDebtList;
import com.privinia.entity.MyDebtPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.AuctedDebtManager;
import com.privinia.utils.UIHelper;

import java.util.List;

public class AuctedDebtFragment extends Fragment
{
	private ListView listView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// listView is already bound because onViewCreated runs first. Loading here fetches once
		// per creation rather than on every resume.
		loadAuctedDebt();
	}

	private void loadAuctedDebt()
	{
		AuctedDebtManager manager = new AuctedDebtManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<MyDebtList>()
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
			public void OnEnd(MyDebtList result)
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
	 * Both the page bean and its item list are null-checked. If either is null, no adapter is set
	 * and the empty view from onViewCreated stays visible.
	 */
	private void setupView(MyDebtList result)
	{
		MyDebtPageBean myDebtPageBean = result.getPageBean();
		if (myDebtPageBean != null)
		{
			List<MyDebtItem> myDebtItems = myDebtPageBean.getPage();
			if (myDebtItems != null)
			{
				AuctedDebtAdapter adapter = new AuctedDebtAdapter(
						getActivity(), myDebtItems);
				listView.setAdapter(adapter);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflated without a parent, so the root's layout_ attributes are not resolved against the
		// container.
		return inflater.inflate(R.layout.fragment_aucted, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.listView1);
		listView.setEmptyView(view.findViewById(R.id.view_empty));
	}
}
