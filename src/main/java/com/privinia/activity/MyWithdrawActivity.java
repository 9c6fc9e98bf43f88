/*
 * Lists withdrawal records loaded once in onCreate. loadWithdraw starts a WithdrawListManager
 * request whose listener shows a dialog while loading. It hides the dialog on end, or on an error
 * that carries a message. On error code -1 it passes the result to setupList; any other code, or a
 * null result, shows the generic load-failed toast. setupList takes the items from the result's
 * page bean and binds them with a WithListAdapter.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.fenvanor.invest.R;
import com.privinia.adapter.WithListAdapter;
import com.privinia.entity.WithdrawItem;
import com.privinia.entity.WithdrawList;
import com.privinia.entity.WithdrawListPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.WithdrawListManager;
import com.privinia.utils.UIHelper;

import java.util.List;

/**
 * 取现记录
 * 
 */
public class MyWithdrawActivity extends BaseActivity {
	
	private ListView withdrawListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_withdraw);
		initView();
		loadWithdraw();
	}
	
	private void initView() {
		withdrawListView = (ListView) findViewById(R.id.listView1);
		// ListView shows view_empty while no adapter is set or the adapter is empty. That includes
		// the case where setupList finds no page bean or no item list.
		withdrawListView.setEmptyView(findViewById(R.id.view_empty));
	}
	
	private void loadWithdraw() {
		WithdrawListManager manager = new WithdrawListManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<WithdrawList>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(MyWithdrawActivity.this);
			}

			@Override
			public void OnError(String msg) {
				if (!TextUtils.isEmpty(msg)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), msg);
				}
			}

			@Override
			public void OnSucceed() {
			}

			@Override
			public void OnEnd(WithdrawList t) {
				UIHelper.dismissDialog();
				if (null != t) {
					// Unlike the bank card screen, a non-success code here does raise the
					// load-failed toast.
					if (-1 == t.getError()) {
						setupList(t);
					} else {
						UIHelper.showToast(getBaseContext(), R.string.i_load_data_failed);
					}
				} else {
					UIHelper.showToast(getBaseContext(), R.string.i_load_data_failed);
				}
			}
		});
		manager.loadWithdrawList();
	}
	
	private void setupList(WithdrawList t) {
		// A missing page bean or a missing page list leaves the ListView without an adapter, so
		// the empty view stays up.
		WithdrawListPageBean withdrawListPageBean = t.getPageBean();
		if (null != withdrawListPageBean) {
			List<WithdrawItem> withdraws = withdrawListPageBean.getPage();
			if (null != withdraws) {
				WithListAdapter adapter = new WithListAdapter(this, withdraws);
				withdrawListView.setAdapter(adapter);
			}
		}
	}
}
