/*
 * Shows the investment form for one loan and submits a bid. onCreate reads the signed-in User from
 * AppContext and the InvestDetail passed in the Intent, binds the views and fills the labels.
 * Clicking btn_invest runs invest, which requires both amount and password before an InvestManager
 * sends them with the borrow id. A reply with error -1 shows a success toast and closes the
 * activity, while other codes index invest_money_error.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privinia.AppContext;
import com.fenvanor.invest.R;
import com.privinia.entity.BaseResponse;
import com.privinia.entity.InvestDetail;
import com.privinia.entity.User;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.InvestManager;
import com.privinia.utils.UIHelper;

public class InvestActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from AppContext storage under User's simple name; only its usable sum is used here.
	 */
	private User mUser;
	/**
	 * Passed in the Intent under InvestDetail's simple name; setup and invest both read it.
	 */
	private InvestDetail mInvestDetail;
	private TextView tv_type;
	private TextView tv_date;
	private TextView tv_rate;
	private TextView tv_invest_money;
	private TextView tv_balance;
	private EditText et_num;
	private EditText et_pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest);
		mUser = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());
		mInvestDetail = (InvestDetail) this.getIntent().getSerializableExtra(
				InvestDetail.class.getSimpleName());
		initView();
		setup();
	}

	private void initView() {
		et_num = (EditText) findViewById(R.id.et_num);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		tv_type = (TextView) findViewById(R.id.tv_type);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		tv_invest_money = (TextView) findViewById(R.id.tv_invest_money);
		tv_balance = (TextView) findViewById(R.id.tv_balance);
	}

	private void setup() {
		String[] modes = getResources().getStringArray(R.array.pay_mode);
		// The payment mode indexes the pay_mode array to give the bracketed label after the title.
		tv_type.setText(mInvestDetail.getBorrowTitle() + "(" + modes[mInvestDetail.getPaymentMode()] + ")");
		String deadline;
		// Flag 1 appends the month unit and any other value the day unit, e.g. deadline 6 with
		// flag 0 gives 6 followed by the day unit.
		if(mInvestDetail.getIsDayThe() == 1){
			deadline = mInvestDetail.getDeadline()+getString(R.string.i_mouth);
		}else {
			deadline = mInvestDetail.getDeadline()+getString(R.string.i_day);
		}
		tv_date.setText(getString(R.string.i_an_deadline)+"  "+deadline);
		tv_rate.setText(getString(R.string.i_an_rate)+"  "+mInvestDetail.getAnnualRate()+"%");
		// The invest amount fills the placeholder of i_invest_can_brow.
		tv_invest_money.setText(getString(R.string.i_invest_can_brow, mInvestDetail.getInvestAmount()));
		tv_balance.setText(getString(R.string.i_balance_1, mUser.getUsableSum()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_invest:
			invest();
			break;
		}
	}

	private void invest() {
		String money = et_num.getText().toString();
		String pwd = et_pwd.getText().toString();
		// Only emptiness is checked; the amount goes to the manager as the typed string.
		if(TextUtils.isEmpty(money)){
			UIHelper.showToast(getBaseContext(), R.string.i_money_empty);
			return;
		}else if(TextUtils.isEmpty(pwd)){
			UIHelper.showToast(getBaseContext(), R.string.i_pwd_empty);
			return;
		}
		
		InvestManager manager = new InvestManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(InvestActivity.this);
			}

			@Override
			public void OnError(String error) {
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(BaseResponse result) {
				UIHelper.dismissDialog();
				String[] invest_errors = getResources().getStringArray(R.array.invest_money_error);
				if(result != null){
					// -1 is success; other codes choose a message from invest_money_error by
					// index, and a null result uses entry 0.
					if(-1 == result.getError()){
						UIHelper.showToast(getBaseContext(), R.string.i_invest_succeed);
						finish();
					}else{
						UIHelper.showToast(getBaseContext(), invest_errors[result.getError()]);
					}
				}else{
					UIHelper.showToast(getBaseContext(), invest_errors[0]);
				}
			}

			@Override
			public void OnSucceed() {
			}
		});
		// Password comes before amount, as in DebtActivity's debt request, but this request is
		// keyed by the borrow id.
		manager.invest(mInvestDetail.getBorrowId(), pwd, money);
	
	}

}
