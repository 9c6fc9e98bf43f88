/*
 * Shows the user's bank cards in a list and opens BindBankCardActivity from the title's right
 * button. Each time the screen resumes, loadMyBank makes a new BankListManager and registers a
 * listener: it shows a progress dialog on start and hides it on an error with a message or on end.
 * A result with error code -1 goes to setBankList, which wraps its items in a BankAdapter.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.fenvanor.invest.R;
import com.privinia.adapter.BankAdapter;
import com.privinia.entity.BankItem;
import com.privinia.entity.BankList;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.BankListManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.ComTitleView;

import java.util.List;

/**
 * 我的银行卡
 * 
 */
public class MyBankCardActivity extends BaseActivity implements View.OnClickListener {
	
	private ComTitleView comTitleView;
	private ListView bankListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bankcard);
		initView();
	}
	
	private void initView() {
		comTitleView = (ComTitleView) findViewById(R.id.activity_title);
		bankListView = (ListView) findViewById(R.id.listView1);
		// ListView shows this view whenever the adapter is null or empty, so it also covers the
		// time before the first load finishes.
		bankListView.setEmptyView(findViewById(R.id.empty_view));
		// Only the title's right button is registered here; onClick also accepts
		// btn_bind_bankcard, which this method does not register.
		comTitleView.setOnRightListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Loading in onResume rather than onCreate re-fetches the list each time the screen comes
		// back, for example after returning from BindBankCardActivity.
		loadMyBank();
	}
	
	private void loadMyBank() {
		BankListManager manager = new BankListManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BankList>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(MyBankCardActivity.this);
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
			public void OnEnd(BankList t) {
				UIHelper.dismissDialog();
				if (null != t) {
					// -1 is the success code; any other code is passed over with no toast, and
					// whatever adapter was set before stays.
					if (-1 == t.getError()) {
						setBankList(t);
					}
				} else {
					UIHelper.showToast(getBaseContext(), R.string.i_load_data_failed);
				}
			}
		});
		manager.loadBankList();
	}
	
	private void setBankList(BankList t) {
		List<BankItem> bankItems = t.getLists();
		if (null != bankItems) {
			// An empty but non-null list still gets an adapter, and the empty view is also forced
			// visible.
			if (bankItems.size() == 0) {
				findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
			}
			BankAdapter adapter = new BankAdapter(this, bankItems);
			bankListView.setAdapter(adapter);
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_right || v.getId() == R.id.btn_bind_bankcard) {
			toBindCard();
		}
	}
	
	private void toBindCard() {
		Intent intent = new Intent(this, BindBankCardActivity.class);
		startActivity(intent);
	}
}
