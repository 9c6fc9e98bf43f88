/*
 * Shows platform-wide finance figures fetched once when the activity is created. loadRealFinancial
 * sends the request through a RealFinanceManager whose listener shows a progress dialog, and on a
 * non-null RealFinancial calls setupView to fill the three figures; a null result shows a
 * load-failed toast.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.RealFinancial;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.RealFinanceManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.MagicTextView;

import java.text.NumberFormat;

public class FinanceActivity extends BaseActivity {

	/**
	 * Filled through MagicTextView's setValue rather than setText.
	 */
	private MagicTextView tv_borrowInterestAmount;
	private TextView tv_user_invest;
	private TextView tv_risk_fund;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_financial);
		initView();
		loadRealFinancial();
	}

	private void initView() {
		tv_borrowInterestAmount = (MagicTextView) findViewById(R.id.tv_total);
		tv_user_invest = (TextView) findViewById(R.id.tv_user_invest);
		tv_risk_fund = (TextView) findViewById(R.id.tv_risk_fund);
	}

	private void loadRealFinancial() {

		RealFinanceManager manager = new RealFinanceManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<RealFinancial>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(FinanceActivity.this);
			}

			@Override
			public void OnError(String error) {
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(RealFinancial result) {
				UIHelper.dismissDialog();
				if (result != null) {
					setupView(result);

				} else {
					UIHelper.showToast(getBaseContext(), R.string.f_load_failed);
				}
			}

			@Override
			public void OnSucceed() {
			}
		});
		manager.loadRealFinance();

	}

	private void setupView(RealFinancial result) {
		tv_borrowInterestAmount.setValue(result.getBorrowInterestAmount());
		// Concatenating with an empty string turns the number into text using its default string
		// form.
		tv_risk_fund.setText(result.getRiskFund() + "");

		NumberFormat nf = NumberFormat.getInstance();
		// With grouping off a large amount prints as plain digits, e.g. 1234567 with no
		// separators; other formatting still follows the default locale.
		nf.setGroupingUsed(false);
		tv_user_invest.setText(nf.format(result.getUserInvest()));
	}
}
