/*
 * Shows one investment's details: onCreate reads the InvestItem passed in the intent, binds the
 * views, then asks InvestDetailManager for the detail by the item's id. The listener's OnEnd
 * callback hands a successful result to setupView. setupView fills the texts, animates the
 * progress image and sets the invest button from the borrow status. The shown detail is kept in
 * mInvestDetail so a button click can pass it on to InvestActivity.
 */
package com.privinia.activity;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.entity.InvestDetail;
import com.privinia.entity.InvestItem;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.InvestDetailManager;
import com.privinia.utils.UIHelper;

public class InvestDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private InvestItem investItem;
	private InvestDetail mInvestDetail;
	private TextView tv_an_rate;
	private TextView tv_an_deadline;
	private ImageView iv_progress;
	private TextView tv_progress;
	private TextView tv_invest;
	private TextView tv_invest_name;
	private TextView tv_title;
	private TextView tv_pay_mode;
	private TextView tv_purpose;
	private TextView tv_earnAmount;
	private TextView tv_auditOpinion;
	private Button btn_invest;
	/**
	 * The what value that marks the progress animation's own messages; handleMessage ignores any
	 * other what.
	 */
	int MESSAGE_CODE = 0x1233;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest_detail);
		// Read under the InvestItem class's simple name, so the sender must use that same key. The
		// extra must be present, since loadInvestDetail calls getId() on it.
		investItem = (InvestItem) getIntent().getSerializableExtra(
				InvestItem.class.getSimpleName());
		// Views are bound before loading starts because the result callback writes into them.
		initView();
		loadInvestDetail();
	}

	private void initView() {
		tv_an_rate = (TextView) findViewById(R.id.tv_annualRate);
		tv_an_deadline = (TextView) findViewById(R.id.tv_deadline);
		iv_progress = (ImageView) findViewById(R.id.iv_progress);
		tv_progress = (TextView) findViewById(R.id.tv_progress);
		tv_invest = (TextView) findViewById(R.id.tv_invest);
		tv_invest_name = (TextView) findViewById(R.id.tv_invest_name);
		tv_title = (TextView) findViewById(R.id.tv_brrow_title);
		tv_pay_mode = (TextView) findViewById(R.id.tv_pay_mode);
		tv_purpose = (TextView) findViewById(R.id.tv_purpose);
		tv_earnAmount = (TextView) findViewById(R.id.tv_earnAmount);
		tv_auditOpinion = (TextView) findViewById(R.id.tv_auditOpinion);
		btn_invest = (Button) findViewById(R.id.btn_invest);
	}

	private void loadInvestDetail() {
		InvestDetailManager manager = new InvestDetailManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<InvestDetail>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(InvestDetailActivity.this);
			}

			@Override
			public void OnSucceed() {
			}

			@Override
			public void OnError(String error) {
				// Only a non-empty message dismisses the progress dialog and is shown; a null or
				// empty one leaves both as they are.
				if (!TextUtils.isEmpty(error)) {
					UIHelper.dismissDialog();
					UIHelper.showToast(getBaseContext(), error);
				}
			}

			@Override
			public void OnEnd(InvestDetail result) {
				UIHelper.dismissDialog();
				String[] invest_error = getResources().getStringArray(
						R.array.invest_error);
				if (result != null) {
					// -1 marks success. Any other code is used as an index into the invest_error
					// array, so it must be a valid position there.
					if (-1 == result.getError()) {
						setupView(result);
					} else {
						UIHelper.showToast(getBaseContext(),
								invest_error[result.getError()]);
					}
				} else {
					UIHelper.showToast(getBaseContext(), R.string.f_load_failed);
				}

			}
		});
		manager.loadInvestDetail(investItem.getId());
	}

	private void setupView(final InvestDetail result) {
		this.mInvestDetail = result;
		final ClipDrawable drawable = (ClipDrawable) iv_progress.getDrawable();
		// Animates the progress bar level up to the schedule percentage
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MESSAGE_CODE) {
					// The target level is schedules times 100 on the ClipDrawable's 0 to 10000
					// scale, and each tick adds 100 every 10 ms. For schedules 45 the level climbs
					// to 4500 in 45 steps. For 45.5 it stops at 4600, the first step at or above
					// 4550.
					if (drawable.getLevel() >= result.getSchedules() * 100.0) {
						removeMessages(MESSAGE_CODE);
					} else {
						drawable.setLevel(drawable.getLevel() + 100);
						sendEmptyMessageDelayed(MESSAGE_CODE, 10);
					}
				}
			}
		};
		handler.sendEmptyMessage(MESSAGE_CODE);
		tv_progress.setText(result.getSchedules() + "%");
		tv_an_rate.setText(new StringBuilder(String.valueOf(result
				.getAnnualRate())).append("%"));
		String unit = "";
		// A value of 1 selects the i_mouth unit; every other value selects i_day.
		if (result.getIsDayThe() == 1)
			unit = getString(R.string.i_mouth);
		else
			unit = getString(R.string.i_day);
		tv_an_deadline.setText(new StringBuilder(String.valueOf(result
				.getDeadline())).append(unit));

		String yuan = getString(R.string.i_yuan);
		// Shows the invested amount and the borrow amount in two colors, each followed by the
		// i_yuan unit. For 3000 and 10000 it reads 3000, a slash, then 10000.
		String invest_value = "<font color='#fe8b30'>"
				+ result.getInvestAmount()
				+ yuan
				+ "</font><font color='#b0b0b0'>"
				+ "/"
				+ result.getBorrowAmount()
				+ yuan
				+ "</font>";
		tv_invest.setText(Html.fromHtml(invest_value));
		tv_invest_name.setText(R.string.i_invest_name);
		tv_title.setText(result.getBorrowTitle());
		// The payment mode code indexes the pay_mode string array directly, so it must be within
		// its bounds.
		tv_pay_mode.setText(getResources().getStringArray(R.array.pay_mode)[result.getPaymentMode()]);
		tv_purpose.setText(result.getPurpose());
		tv_earnAmount.setText(result.getEarnAmount());
		tv_auditOpinion.setText(result.getAuditOpinion());
		int borrow_status = result.getBorrowStatus();
		switch (borrow_status) {
		case 1:
			btn_invest.setEnabled(false);
			btn_invest.setText(R.string.i_invest_zzcs);
			break;
		// For status 2 the button changes only when getBorrowShow() is 1; otherwise it keeps its
		// earlier enabled state and text.
		case 2:
			if (1 == result.getBorrowShow()) {
				btn_invest.setEnabled(true);
				btn_invest.setText(R.string.i_invest_ljtb);
			}
			break;
		case 3:
			btn_invest.setEnabled(false);
			btn_invest.setText(R.string.i_invest_zzfs);
			break;
		case 4:
			btn_invest.setEnabled(false);
			// For status 4 the text depends on getBorrowShow(): 2 picks i_invest_zzhg and anything
			// else i_invest_zzhk. The button is disabled either way.
			if (2 == result.getBorrowShow()) {
				btn_invest.setText(R.string.i_invest_zzhg);
			} else {
				btn_invest.setText(R.string.i_invest_zzhk);
			}
			break;
		case 5:
			btn_invest.setEnabled(false);
			btn_invest.setText(R.string.i_invest_yjhw);
			break;
		default:
			btn_invest.setEnabled(false);
			btn_invest.setText(R.string.i_invest_lb);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_invest) {
			toInvest();
		}

	}

	private void toInvest() {
		Intent intent = new Intent(this, InvestActivity.class);
		// mInvestDetail stays null until setupView has run after a successful load.
		intent.putExtra(InvestDetail.class.getSimpleName(), mInvestDetail);
		startActivity(intent);
	}
}
