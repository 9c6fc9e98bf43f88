/*
 * Lets the user change either the login password or the pay password from one form. A radio group
 * sets isLoginPwd and the button label. A click on btn_change runs changePwd, which checks that
 * the old password and both new entries are non-empty and that the two new entries match. It then
 * hands off to changeLoginPassword or changePayPassword. Each of those builds a manager and
 * attaches a listener that shows a progress dialog and maps the response's error code to a
 * message, then starts the request; error -1 counts as success, shows a toast and closes the
 * screen.
 */
package com.privinia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.fenvanor.invest.R;
import com.privinia.entity.BaseResponse;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.LoginPwdManager;
import com.privinia.manager.PayPwdManager;
import com.privinia.utils.UIHelper;

public class SafeActivity extends Activity implements View.OnClickListener {

	private RadioGroup radioGroup;
	private EditText et_old_pwd, et_new_pwd, et_new_pwd_1;
	private Button btn_change;
	/**
	 * Starts true, so the login password is the target until the radio group reports r_deal_pwd;
	 * any other checked id leaves it unchanged.
	 */
	private boolean isLoginPwd = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_safe);
		initView();
	}

	private void initView() {
		radioGroup = (RadioGroup) findViewById(R.id.pwd_group);
		et_old_pwd = (EditText) findViewById(R.id.et_pwd);
		et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
		et_new_pwd_1 = (EditText) findViewById(R.id.et_new_pwd_1);
		btn_change = (Button) findViewById(R.id.btn_change);

		// Keeps isLoginPwd and the button text in step, so the label names the password the next
		// click will change.
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (checkedId == R.id.r_login_pwd) {
							isLoginPwd = true;
							btn_change.setText(R.string.i_modify_login_pwd);
						} else if (checkedId == R.id.r_deal_pwd) {
							isLoginPwd = false;
							btn_change.setText(R.string.i_modify_pay_pwd);
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_change) {
			changePwd();
		}
	}

	private void changePwd() {

		String old_pwd = et_old_pwd.getText().toString();
		String new_pwd = et_new_pwd.getText().toString();
		String new_pwd_1 = et_new_pwd_1.getText().toString();

		// The checks run in order and stop at the first failure, so each click shows only one
		// toast. Equality is tested last, so an empty confirmation reports "empty" rather than
		// "mismatch".
		if (TextUtils.isEmpty(old_pwd)) {
			UIHelper.showToast(getBaseContext(), R.string.i_old_pwd_empty);
			return;
		}

		if (TextUtils.isEmpty(new_pwd)) {

			UIHelper.showToast(getBaseContext(), R.string.i_new_pwd_empty);
			return;
		}

		if (TextUtils.isEmpty(new_pwd_1)) {
			UIHelper.showToast(getBaseContext(), R.string.i_new_pwd_1_empty);
			return;
		}

		if (!TextUtils.equals(new_pwd, new_pwd_1)) {
			UIHelper.showToast(getBaseContext(), R.string.i_new_pwd_not_equal);
			return;
		}

		// Both branches take the same old and new values; only the manager and its server call
		// differ.
		if (isLoginPwd) {
			changeLoginPassword(old_pwd, new_pwd);
		} else {
			changePayPassword(old_pwd, new_pwd);
		}

	}

	private void changeLoginPassword(String old_pwd, String new_pwd) {
		LoginPwdManager manager = new LoginPwdManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(SafeActivity.this);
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
				// Server error codes index straight into the pwd_error string array, so error 2
				// shows pwd_errors[2]; a null result shows entry 0 as a generic failure.
				String[] pwd_errors = getResources().getStringArray(
						R.array.pwd_error);
				if (result != null) {

					if (-1 == result.getError()) {
						UIHelper.showToast(getBaseContext(),
								R.string.i_modify_succeed);
						// The screen closes only on success, so after an error the typed values
						// stay in place for a retry.
						finish();
					} else {
						UIHelper.showToast(getBaseContext(),
								pwd_errors[result.getError()]);
					}
				} else {
					UIHelper.showToast(getBaseContext(), pwd_errors[0]);
				}
			}
		});

		// The manager receives the new password first and the old one second.
		manager.change(new_pwd, old_pwd);

	}

	private void changePayPassword(String old_pwd, String new_pwd) {
		PayPwdManager manager = new PayPwdManager();
		manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<BaseResponse>() {

			@Override
			public void OnStart() {
				UIHelper.showDialog(SafeActivity.this);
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
				String[] pwd_errors = getResources().getStringArray(
						R.array.pwd_error);
				if (result != null) {

					if (-1 == result.getError()) {
						UIHelper.showToast(getBaseContext(),
								R.string.i_modify_succeed);
						finish();
					} else {
						UIHelper.showToast(getBaseContext(),
								pwd_errors[result.getError()]);
					}
				} else {
					UIHelper.showToast(getBaseContext(), pwd_errors[0]);
				}
			}
		});

		// Same argument order as the login path: new password, then old.
		manager.change(new_pwd, old_pwd);
	}

}
