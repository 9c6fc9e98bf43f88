/*
 * Displays account totals from the AccountInfo passed in the launching intent. Earnings and the
 * account total go to MagicTextView.setValue, and the rate, other, usable and frozen amounts are
 * set as plain text. The views are filled 150 ms after onCreate by a Handler posting to the main
 * thread.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.AccountInfo;
import com.privinia.views.MagicTextView;

/**
 * 我的资产
 * 
 */
public class MyFundActivity extends BaseActivity {
	
	private AccountInfo mAccountInfo;
	private MagicTextView tv_EarnSum, tv_all;
	private TextView tv_other, tv_rate;
	private TextView tv_useable, tv_freeze;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_fund);
		// The caller must put a Serializable AccountInfo under its simple class name; setupView
		// uses it without a null check.
		mAccountInfo = (AccountInfo) getIntent().getSerializableExtra(AccountInfo.class.getSimpleName());
		initView();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				setupView();
			}
		}, 150);
	}
	
	private void initView() {
		tv_EarnSum = (MagicTextView) findViewById(R.id.tv_EarnSum);
		tv_all = (MagicTextView) findViewById(R.id.tv_all);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		tv_other = (TextView) findViewById(R.id.tv_other);
		tv_useable = (TextView) findViewById(R.id.tv_useable);
		tv_freeze = (TextView) findViewById(R.id.tv_freeze);
	}
	
	private void setupView() {
		tv_EarnSum.setValue(mAccountInfo.getEarnSum());
		tv_all.setValue(mAccountInfo.getAccountSum());
		
		// StringBuilder.append turns whatever the getter returns into its string form, so a double
		// 12.5 would show as "12.5".
		tv_rate.setText(new StringBuilder().append(mAccountInfo.getRateEarnAmount()).toString());
		tv_other.setText(new StringBuilder().append(mAccountInfo.getOtherEarnAmount()).toString());
		tv_useable.setText(new StringBuilder().append(mAccountInfo.getUsableAmount()).toString());
		tv_freeze.setText(new StringBuilder().append(mAccountInfo.getFreezeAmount()).toString());
	}
}
