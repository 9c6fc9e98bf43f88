/*
 * Shows the user's usable balance and a paged list of fund records that grows as the user scrolls.
 * onCreate loads page 1, and each load-more request asks a FundRecordManager for page + 1.
 * setupList creates the adapter on the first non-empty page, or appends later pages and advances
 * the page field. Error codes other than -1 pick a message from fund_record_error by index, and a
 * null reply shows entry 0.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.adapter.FundRecordAdapter;
import com.privinia.entity.FundRecord;
import com.privinia.entity.FundRecordList;
import com.privinia.entity.FundRecordPageBean;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.FundRecordManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.loadmore.LoadMoreListView;

import java.util.List;

public class FundRecordActivity extends BaseActivity {
	private LoadMoreListView fundRecordListView;
	private TextView tv_balance;
	/**
	 * Number of the last page shown; it starts at 1 and goes up only when a later page brings
	 * rows.
	 */
	private int page = 1;
	private FundRecordAdapter adapter;
	private View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fund_record);
		initView();
		loadFundRecord(page);
	}

	private void initView() {
		tv_balance = (TextView) findViewById(R.id.tv_balance);
		fundRecordListView = (LoadMoreListView) findViewById(R.id.listView1);
		emptyView=findViewById(R.id.view_empty);
	
		// The list shows emptyView by itself while its adapter is absent or has no rows.
		fundRecordListView.setEmptyView(emptyView);
		fundRecordListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {

			@Override
			public void onLoadMore(int count) {
				// The next page follows the last one loaded, whatever the row count.
				loadFundRecord(page + 1);
			}
		});
	}

	/**
	 * The parameter shadows the page field; the field itself changes only in setupList.
	 */
	private void loadFundRecord(int page) {

		FundRecordManager manager = new FundRecordManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<FundRecordList>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(FundRecordActivity.this);
			}

			@Override
			public void OnError(String error) {
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(FundRecordList result) {
				UIHelper.dismissDialog();
				String[] fund_record_arrays = getResources().getStringArray(R.array.fund_record_error);
				if (result != null) {
					if (-1 == result.getError()) {
						setupList(result);

					} else {
						UIHelper.showToast(getBaseContext(), fund_record_arrays[result.getError()]);
					}
				} else {
					UIHelper.showToast(getBaseContext(), fund_record_arrays[0]);
				}
			}

			@Override
			public void OnSucceed() {
			}
		});
		manager.loadRecord(page);

	}

	private void setupList(FundRecordList result) {
		// The balance label is refreshed from every successful reply, before the rows are
		// examined.
		tv_balance.setText(result.getUsableSum()+getString(R.string.i_yuan));
		FundRecordPageBean fundRecordPageBean = result.getPageBean();
		if (fundRecordPageBean != null) {
			List<FundRecord> fundRecords = fundRecordPageBean.getPage();
			if (fundRecords != null) {
				if (fundRecords.size() != 0) {
					// The first page makes the adapter; later pages are added below the rows shown.
					if (adapter == null) {
						adapter = new FundRecordAdapter(FundRecordActivity.this, fundRecords);
						fundRecordListView.setAdapter(adapter);
					} else {
						adapter.addAll(fundRecords);
						// Trace: page 1 loads with the field still 1; load-more asks for 2 and, if
						// rows come back, the field becomes 2, so the next request is for 3. An
						// empty or failed later page leaves the field unchanged, so the same page
						// is requested again.
						page++;
					}
				} else if (adapter == null) {
					// Only an empty first page hides the list and shows emptyView; a later empty
					// page leaves the list as it is.
					fundRecordListView.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);
					
				}
			}

		}
	}

}
