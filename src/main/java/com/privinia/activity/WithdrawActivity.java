/*
 * Lets the user withdraw money to a bound bank card, showing the usable balance from the cached
 * User. Tapping the bank field runs loadBank, setBankList and buildActionSheet, which load the
 * user's cards and store the picked one in mBankId. getCode requests an SMS code for the user's
 * phone, keeps the response in mSmsCode and locks the code button for two minutes. withdraw needs
 * an amount, a typed code, a received SMS response, a password and a picked card. It sends them
 * together with the random code and receiving phone taken from mSmsCode.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.privinia.AppContext;
import com.fenvanor.invest.R;
import com.privinia.entity.BankItem;
import com.privinia.entity.BankList;
import com.privinia.entity.BaseResponse;
import com.privinia.entity.SmsCode;
import com.privinia.entity.User;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.BankListManager;
import com.privinia.manager.CodeManager;
import com.privinia.manager.WithdrawManager;
import com.privinia.utils.UIHelper;
import com.privinia.views.BindBankActionSheet;

import java.util.List;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_balance, tv_bank;
	private EditText et_num, et_code, et_pwd;
	private Button btn_code;
	private User user;
	/**
	 * Empty until a card is chosen in the action sheet; withdraw refuses to send without it.
	 */
	private String mBankId;
	/**
	 * Holds the last successful code response; its random code and receiving phone go with the
	 * withdrawal, so it must be set before withdraw can proceed.
	 */
	private SmsCode mSmsCode;
	/**
	 * Kept as a field so onDestroy can cancel the running countdown.
	 */
	private CountDownTimer mTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw);
		initView();
		user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());

		tv_balance.setText(user.getUsableSum() + "");

	}

	@Override
	protected void onDestroy() {
		// the code button's countdown would go on updating this screen's views
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}

	private void initView() {

		tv_balance = (TextView) findViewById(R.id.tv_balance);
		tv_bank = (TextView) findViewById(R.id.tv_bank);
		et_num = (EditText) findViewById(R.id.et_num);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		btn_code = (Button) findViewById(R.id.btn_code);

		tv_bank.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_withdraw) {
			withdraw();
		} else if (id == R.id.tv_bank) {
			loadBank();
		} else if (id == R.id.btn_code) {
			getCode();
		}
	}

	private void loadBank() {
		BankListManager manager = new BankListManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BankList>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(WithdrawActivity.this);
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
			public void OnEnd(BankList result) {
				UIHelper.dismissDialog();
				if (result != null) {

					// Only error -1 passes the list on; a non-null response with another code
					// closes the dialog without a message.
					if (-1 == result.getError()) {
						setBankList(result);
					}
				} else {
					UIHelper.showToast(getBaseContext(),
							R.string.i_load_data_failed);
				}
			}
		});
		manager.loadBankList();
	}

	private void setBankList(BankList result) {
		List<BankItem> bankItems = result.getLists();
		if (bankItems != null) {

			// An empty list means no card is bound yet, so the user is sent to bind one instead of
			// seeing an empty sheet.
			if (bankItems.size() == 0) {
				UIHelper.showToast(getBaseContext(), R.string.i_no_bind_bank);
				toBindBankCard();
			} else {
				buildActionSheet(bankItems);
			}
		} else {
			UIHelper.showToast(getBaseContext(), R.string.i_load_data_failed);
		}
	}

	private void buildActionSheet(List<BankItem> bankItems) {
		BindBankActionSheet actionSheet = new BindBankActionSheet(this,
				bankItems);
		actionSheet
				.setOnSheetListener(new BindBankActionSheet.OnSheetListener() {
					@Override
					public void onSheet(BankItem bank) {
						// Picking a card stores its id for the request and shows the bank and
						// branch names in the field.
						mBankId = bank.getId();
						tv_bank.setText(bank.getBankName() + " "
								+ bank.getBranchBankName());
					}
				});
		actionSheet.show();
	}

	private void toBindBankCard() {
		Intent intent = new Intent(this, BindBankCardActivity.class);
		startActivity(intent);
	}

	private void getCode() {

		String phone = user.getMobilePhone();

		CodeManager manager = new CodeManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<SmsCode>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(WithdrawActivity.this, R.string.u_get_coding);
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
			public void OnEnd(final SmsCode result) {
				UIHelper.dismissDialog();

				if (result != null) {

					if (-1 == result.getError()) {
						mSmsCode = result;
						UIHelper.showToast(getBaseContext(), result.getMsg());
						// Disabling the button stops new code requests from it until onFinish
						// enables it again.
						btn_code.setEnabled(false);
						// Counts down 2 * 60 * 1000 = 120000 ms with a tick every 1000 ms. The
						// label shows whole seconds left, so 119000 ms remaining shows 119.
						mTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
							public void onTick(long millisUntilFinished) {
								btn_code.setText(getString(R.string.u_time_left,
										millisUntilFinished / 1000));
							}

							public void onFinish() {
								btn_code.setEnabled(true);
								btn_code.setText(R.string.u_code);
							}
						}.start();
					} else {
						UIHelper.showToast(getBaseContext(),
								R.string.u_get_code_failed);
					}
				} else {
					UIHelper.showToast(getBaseContext(),
							R.string.u_get_code_failed);
				}
			}
		});

		manager.getCode(phone);
	}

	private void withdraw() {

		String money = et_num.getText().toString();
		String code = et_code.getText().toString();
		String pwd = et_pwd.getText().toString();

		if (TextUtils.isEmpty(money)) {
			UIHelper.showToast(getBaseContext(), R.string.i_money_empty);
			return;
		}

		// a code typed in without requesting one has no SMS data to send
		if (TextUtils.isEmpty(code) || mSmsCode == null) {
			UIHelper.showToast(getBaseContext(), R.string.u_code_empty);
			return;
		}

		if (TextUtils.isEmpty(pwd)) {
			UIHelper.showToast(getBaseContext(), R.string.i_pwd_empty);
			return;
		}

		// mBankId is set only when a card is picked from the sheet
		if (TextUtils.isEmpty(mBankId)) {
			UIHelper.showToast(getBaseContext(), R.string.i_bank_empty);
			return;
		}

		WithdrawManager manager = new WithdrawManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(WithdrawActivity.this);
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
			public void OnEnd(BaseResponse result) {

				UIHelper.dismissDialog();

				// Error codes index the withdraw_error array directly, so error 3 shows
				// withdraw_errors[3].
				String[] withdraw_errors = getResources().getStringArray(
						R.array.withdraw_error);
				if (result != null) {

					if (-1 == result.getError()) {
						// Unlike the password screen, success leaves this activity open after the
						// toast.
						UIHelper.showToast(getBaseContext(),
								R.string.i_withdraw_succeed);
					} else {
						UIHelper.showToast(getBaseContext(),
								withdraw_errors[result.getError()]);
					}
				} else {
					UIHelper.showToast(getBaseContext(),R.string.i_withdraw_failed);
				}
			}
		});
		// The argument order is password, amount, bank id and typed code, then the random code and
		// receiving phone from the stored SMS response.
		manager.withdraw(pwd, money, mBankId, code, mSmsCode.getRandomCode(),
				mSmsCode.getRecivePhone());

	}

}
