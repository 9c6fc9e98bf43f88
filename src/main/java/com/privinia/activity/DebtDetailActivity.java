/*
 * Loads and shows one debt transfer and opens the purchase screen for it. onCreate takes the
 * DebtItem from the Intent, binds the views, and asks a DebtDetailManager for the detail by the
 * item's id. When the reply's error is -1, the listener stores it in mDebtDetail and setupDebt
 * fills the borrow and transfer fields and enables or disables btn_invest by status. invest passes
 * the stored detail on to DebtActivity, so it relies on the load having succeeded.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.DebtDetail;
import com.privinia.entity.DebtItem;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.DebtDetailManager;
import com.privinia.utils.UIHelper;

public class DebtDetailActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * List entry passed in the Intent under DebtItem's simple name; only its id is used, to
	 * request the detail.
	 */
	private DebtItem mDebtItem;
	private TextView tv_date;
	private TextView tv_title;
	private TextView tv_info;
	private TextView tv_rate;
	private TextView tv_sum;
	private TextView tv_base;
	private TextView tv_purpose;
	private TextView tv_auditOpinion;
	private Button btn_invest;
	/**
	 * Set only after a load whose error code is -1; until then it stays null.
	 */
	private DebtDetail mDebtDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debt_detail);
		mDebtItem = (DebtItem) this.getIntent().getSerializableExtra(
				DebtItem.class.getSimpleName());
		initView();
		loadDebtDetail();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_debt_title);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		tv_sum = (TextView) findViewById(R.id.tv_sum);
		tv_base = (TextView) findViewById(R.id.tv_base);
		tv_purpose = (TextView) findViewById(R.id.tv_purpose);
		tv_auditOpinion = (TextView) findViewById(R.id.tv_auditOpinion);
		btn_invest = (Button) findViewById(R.id.btn_invest);
	}

	private void loadDebtDetail() {
		DebtDetailManager manager = new DebtDetailManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<DebtDetail>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(DebtDetailActivity.this);
			}

			@Override
			public void OnError(String error) {
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(DebtDetail result) {
				UIHelper.dismissDialog();
				if (result != null) {
					// -1 marks success; any other code and a null result both end in the same
					// load-failed toast.
					if (-1 == result.getError()) {
						// Kept so invest can forward the same object to DebtActivity.
						mDebtDetail = result;
						setupDebt(result);
					} else {
						UIHelper.showToast(getBaseContext(), R.string.f_load_failed);
					}
				} else {
					UIHelper.showToast(getBaseContext(), R.string.f_load_failed);
				}
			}

			@Override
			public void OnSucceed() {
			}
		});
		manager.loadDebtDetail(mDebtItem.getId());
	}

	private void setupDebt(DebtDetail debtDetail) {
		DebtDetail.Borrow borrow = debtDetail.getBorrow();
		String[] pay_modes = getResources().getStringArray(R.array.pay_mode);
		// The payment mode indexes pay_mode to label the title, the same way DebtActivity does.
		tv_title.setText(borrow.getBorrowTitle() + "(" + pay_modes[borrow.getPaymentMode()] + ")");
		String deadline;
		// Flag 1 gives the month unit and other values the day unit; unlike DebtActivity, the date
		// label here carries no prefix text.
		if(borrow.getIsDayThe() == 1){
			deadline = borrow.getDeadline()+getString(R.string.i_mouth);
		}else {
			deadline = borrow.getDeadline()+getString(R.string.i_day);
		}
		tv_info.setText(borrow.getBorrowInfo());
		tv_date.setText(deadline);
		tv_rate.setText(borrow.getAnnualRate() + "%");
		tv_purpose.setText(borrow.getPurpose());
		tv_auditOpinion.setText(borrow.getAuditOpinion());
		
		DebtDetail.ParamMap paramMap = debtDetail.getParamMap();
		tv_sum.setText(paramMap.getDebtSum() + getString(R.string.i_yuan));
		tv_base.setText(paramMap.getAuctionBasePrice() + getString(R.string.i_yuan));
		
		// only status 2 accepts bids; otherwise show the status text on the button
		int status = paramMap.getDebtStatus();
		if(status == 2 ){
			btn_invest.setEnabled(true);
		}else{
			btn_invest.setEnabled(false);
			// The status is used as an index into debt_status, e.g. status 3 shows the fourth
			// entry as the disabled button's text.
			btn_invest.setText(getResources().getStringArray(R.array.debt_status)[status]);
		}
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
		Intent it = new Intent(this, DebtActivity.class);
		// The extra key matches the one DebtActivity reads, DebtDetail's simple name.
		it.putExtra(DebtDetail.class.getSimpleName(), mDebtDetail);
		startActivity(it);
	}

}
