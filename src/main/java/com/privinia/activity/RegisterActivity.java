/*
 * Sign-up with an SMS code. getCode sends the phone number through CodeManager. On error code -1
 * it disables the code button and runs a 120-second CountDownTimer that shows the seconds left and
 * re-enables the button at the end. toRegister checks the phone, code, account and both password
 * fields in that order and stops at the first empty one with a toast. It then requires the two
 * passwords to match, calls RegisterManager.register, and on success opens LoginActivity and
 * finishes.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenvanor.invest.R;
import com.privinia.entity.BaseResponse;
import com.privinia.entity.SmsCode;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.CodeManager;
import com.privinia.manager.RegisterManager;
import com.privinia.utils.UIHelper;

/**
 * 注册界面
 * 
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	
	private Button btn_code;
	private EditText et_phone, et_account, et_code, et_pwd, et_pwd1, et_refferee;
	/**
	 * Stays null until a code request succeeds; it is kept so onDestroy can cancel a running
	 * countdown.
	 */
	private CountDownTimer mTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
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
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_account = (EditText) findViewById(R.id.et_account);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_pwd1 = (EditText) findViewById(R.id.et_pwd_1);
		et_refferee = (EditText) findViewById(R.id.et_refferee);
		btn_code = (Button) findViewById(R.id.btn_code);
		// Only btn_code gets a listener here; btn_register is handled in onClick but is not
		// registered in this method.
		btn_code.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_code) {
			getCode();
		} else if (v.getId() == R.id.btn_register) {
			toRegister();
		}
	}
	
	// get code
	private void getCode() {
		String mobile = et_phone.getText().toString();
		if (TextUtils.isEmpty(mobile)) {
			UIHelper.showToast(getBaseContext(), R.string.u_phone_empty);
			return;
		} else {
			CodeManager manager = new CodeManager();
			manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<SmsCode>() {

				@Override
				public void OnStart() {
					UIHelper.showDialog(RegisterActivity.this, R.string.u_get_coding);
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
				public void OnEnd(SmsCode t) {
					UIHelper.dismissDialog();
					if (null != t) {
						if (-1 == t.getError()) {
							UIHelper.showToast(getBaseContext(), t.getMsg());
							btn_code.setEnabled(false);
							// The timer runs 120 000 ms with 1 000 ms ticks. millisUntilFinished /
							// 1000 is integer division, so 119 999 ms shows as 119.
							mTimer = new CountDownTimer(1000 * 120, 1000) {

								@Override
								public void onTick(long millisUntilFinished) {
									// u_time_left must be a format string that takes the remaining
									// seconds as a long.
									btn_code.setText(getString(R.string.u_time_left, millisUntilFinished / 1000));
								}

								@Override
								public void onFinish() {
									btn_code.setEnabled(true);
									btn_code.setText(R.string.u_code);
								}
							}.start();
						} else {
							UIHelper.showToast(getBaseContext(), R.string.u_get_code_failed);
						}
					} else {
						UIHelper.showToast(getBaseContext(), R.string.u_get_code_failed);
					}
				}
			});
			manager.getCode(mobile);
		}
	}
	
	private void toRegister() {
		String phone = et_phone.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			UIHelper.showToast(getBaseContext(), R.string.u_phone_empty);
			return;
		} else {
			String code = et_code.getText().toString();
			if (TextUtils.isEmpty(code)) {
				UIHelper.showToast(getBaseContext(), R.string.u_code_empty);
				return;
			} else {
				String account = et_account.getText().toString();
				if (TextUtils.isEmpty(account)) {
					UIHelper.showToast(getBaseContext(), R.string.u_account_empty);
					return;
				} else {
					String pwd = et_pwd.getText().toString();
					if (TextUtils.isEmpty(pwd)) {
						UIHelper.showToast(getBaseContext(), R.string.u_pwd_empty);
						return;
					} else {
						String pwd1 = et_pwd1.getText().toString();
						if (TextUtils.isEmpty(pwd1)) {
							UIHelper.showToast(getBaseContext(), R.string.u_pwd1_empty);
							return;
						} else {
							// TextUtils.equals compares the two texts by content; a mismatch shows
							// u_pwd_not_equal and sends nothing.
							if (TextUtils.equals(pwd, pwd1)) {
								// The referee field is the only one not checked for emptiness, so
								// it may be sent empty.
								String refferee = et_refferee.getText().toString();
								RegisterManager manager = new RegisterManager();
								manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

									@Override
									public void OnStart() {
										UIHelper.showDialog(RegisterActivity.this);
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
									public void OnEnd(BaseResponse t) {
										UIHelper.dismissDialog();
										// register_error is indexed by the server's error code,
										// with index 0 also used when the response is null.
										String[] mesStrings = getResources().getStringArray(R.array.register_error);
										if (null != t) {
											if (-1 == t.getError()) {
												UIHelper.showToast(getBaseContext(), t.getMsg());
												Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
												startActivity(intent);
												// Finishing removes this screen, so Back from
												// LoginActivity does not return to the filled-in
												// form.
												finish();
											} else {
												UIHelper.showToast(getBaseContext(), mesStrings[t.getError()]);
											}
										} else {
											UIHelper.showToast(getBaseContext(), mesStrings[0]);
										}
									}
								});
								// The argument order is account, pwd, phone, code, refferee, which
								// differs from the order the fields are checked in.
								manager.register(account, pwd, phone, code, refferee);
							} else {
								UIHelper.showToast(getBaseContext(), R.string.u_pwd_not_equal);
								return;
							}
						}
					}
				}
			}
		}
	}
}
