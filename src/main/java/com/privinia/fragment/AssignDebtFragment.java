/*
 * Fetches the AssignDebtList once, when the host activity is created, and shows its page in a
 * ListView whose empty view covers the no-data case. The listener shows a progress dialog at
 * start. On a non-empty error it closes the dialog and toasts the message. In OnEnd only error
 * code -1 leads to setupView; a null result or any other code shows the generic load-failed toast.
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
import com.privinia.adapter.AssignDebtAdapter;
import com.privinia.entity.AssignDebtItem;
import com.privinia.entity.AssignDebtList;
import com.privinia.entity.AssignDebtPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.AssignDebtManager;
import com.privinia.utils.UIHelper;

import java.util.List;

public class AssignDebtFragment extends Fragment
{
	private ListView listView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// onViewCreated runs before onActivityCreated, so listView is already bound when the
		// result arrives. Loading here means one fetch per creation, not one per resume.
		loadAssignDebt();
	}

	private void loadAssignDebt()
	{
		AssignDebtManager manager = new AssignDebtManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<AssignDebtList>()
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
			public void OnEnd(AssignDebtList result)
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
	 * Builds a new adapter over the page's list on each success. A null page bean leaves the
	 * ListView without an adapter, so the empty view stays shown.
	 */
	private void setupView(AssignDebtList result)
	{
		AssignDebtPageBean pageBean = result.getPageBean();
		if (pageBean != null)
		{

			List<AssignDebtItem> assignDebtItems = pageBean
					.getPage();
			AssignDebtAdapter adapter = new AssignDebtAdapter(getActivity(),
					assignDebtItems);
			listView.setAdapter(adapter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflated without a parent, so the root's layout_ attributes are not resolved against the
		// container.
		return inflater.inflate(R.layout.fragment_assign, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.listView1);
		listView.setEmptyView(view.findViewById(R.id.view_empty));
	}

}
