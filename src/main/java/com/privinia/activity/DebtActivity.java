/*
 * Shows the purchase form for a debt transfer and submits a bid. onCreate reads the signed-in User
 * from AppContext storage and the DebtDetail passed in the Intent, then initView binds the views
 * and setup fills the labels from both. Clicking btn_invest runs debt, which checks that amount
 * and password are filled before sending them with the debt id through a DebtManager. Its listener
 * shows a dialog while the request runs and, on an error code of -1, reports success and closes
 * the activity.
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
import com.privinia.entity.DebtDetail;
import com.privinia.entity.User;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.DebtManager;
import com.privinia.utils.UIHelper;

public class DebtActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Signed-in user read from AppContext under User's simple name; only its usable sum is used
	 * here.
	 */
	private User mUser;
	private TextView tv_type;
	private TextView tv_date;
	private TextView tv_rate;
	private TextView tv_sum;
	private TextView tv_base;
	private TextView tv_balance;
	/**
	 * Detail passed in by DebtDetailActivity under DebtDetail's simple name; setup and debt both
	 * read it, so it must be present before either runs.
	 */
	private DebtDetail mDebtDetail;
	private EditText et_num;
	private EditText et_pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debt);
		mUser = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());
		mDebtDetail = (DebtDetail) this.getIntent().getSerializableExtra(
				DebtDetail.class.getSimpleName());
		// initView must run before setup, which writes into the views it looks up.
		initView();
		setup();
	}

	private void initView() {
		et_num = (EditText) findViewById(R.id.et_num);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		tv_type = (TextView) findViewById(R.id.tv_type);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		tv_sum = (TextView) findViewById(R.id.tv_sum);
		tv_base = (TextView) findViewById(R.id.tv_base);
		tv_balance = (TextView) findViewById(R.id.tv_balance);
	}

	private void setup() {

		DebtDetail.Borrow borrow = mDebtDetail.getBorrow();
		String[] modes = getResources().getStringArray(R.array.pay_mode);
		// The payment mode is used as an index into the pay_mode array, e.g. mode 1 shows the
		// second entry in brackets after the title.
		tv_type.setText(borrow.getBorrowTitle() + "(" + modes[borrow.getPaymentMode()] + ")");
		String deadline;
		// A flag of 1 appends the i_mouth unit to the deadline and any other value appends i_day,
		// e.g. deadline 3 with flag 1 gives 3 followed by the month unit.
		if(borrow.getIsDayThe() == 1){
			deadline = borrow.getDeadline()+getString(R.string.i_mouth);
		}else {
			deadline = borrow.getDeadline()+getString(R.string.i_day);
		}
		tv_date.setText(getString(R.string.i_an_deadline)+"  "+deadline);
		tv_rate.setText(getString(R.string.i_an_rate)+"  "+borrow.getAnnualRate()+"%");
		
		DebtDetail.ParamMap paramMap = mDebtDetail.getParamMap();
		// The debt sum with the yuan unit already appended is passed as the format argument of
		// i_sum.
		tv_sum.setText(getString(R.string.i_sum, paramMap.getDebtSum()+getString(R.string.i_yuan)));
		tv_base.setText(paramMap.getAuctionBasePrice()+getString(R.string.i_yuan));
		tv_balance.setText(getString(R.string.i_balance_1, mUser.getUsableSum()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_invest:
			debt();
			break;
		}
	}

	/**
	 * Amount and password are read as typed; only emptiness is checked here, so the amount is sent
	 * as a string without being parsed.
	 */
	private void debt() {
		String money = et_num.getText().toString();
		String pwd = et_pwd.getText().toString();
		if(TextUtils.isEmpty(money)){
			UIHelper.showToast(getBaseContext(), R.string.i_money_empty);
			return;
		}else if(TextUtils.isEmpty(pwd)){
			UIHelper.showToast(getBaseContext(), R.string.i_pwd_empty);
			return;
		}
		
		// A new manager and listener are made on each click; the listener's callbacks drive the
		// progress dialog and the result toast.
		DebtManager manager = new DebtManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(DebtActivity.this);
			}

			@Override
			public void OnError(String error) {
				// The dialog is closed and the message shown only when the error text is
				// non-empty.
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
					// Error -1 means success; any other code picks its message from
					// invest_money_error by index, and a null result shows entry 0.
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
		DebtDetail.ParamMap debt = mDebtDetail.getParamMap();
		// The bid is placed against the debt id from ParamMap rather than the borrow, with the
		// password passed before the amount.
		manager.debt(debt.getDebtId(), pwd, money);
	
	}
	
}
