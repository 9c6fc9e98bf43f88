/*
 * Signs the user in: login() checks that account and password are non-empty, then hands them to
 * LoginManager, and the listener's OnEnd callback handles the reply. On success it records the
 * logged-in flag and saves the User object. It then opens CreateGesturePasswordActivity and closes
 * this screen.
 */
package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.privinia.AppContext;
import com.privinia.AppPreference;
import com.fenvanor.invest.R;
import com.privinia.entity.User;
import com.privinia.manager.AbstractWebLoadManager;
import com.privinia.manager.LoginManager;
import com.privinia.utils.UIHelper;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private EditText et_account;
	private EditText et_pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initView();
	}

	private void initView() {
		et_account = (EditText) findViewById(R.id.et_account);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			login();
			break;

		default:
			break;
		}
	}

	private void login() {
		final String account = et_account.getText().toString();
		String pwd = et_pwd.getText().toString();
		// The account is checked before the password, so when both are empty only the account
		// message appears.
		if (TextUtils.isEmpty(account)) {
			UIHelper.showToast(getBaseContext(), R.string.u_account_empty);
		} else if (TextUtils.isEmpty(pwd)) {
			UIHelper.showToast(getBaseContext(), R.string.u_pwd_empty);
		} else {
			LoginManager manager = new LoginManager();
			manager.setOnWebLoadListener(new AbstractWebLoadManager.OnWebLoadListener<User>() {

				@Override
				public void OnStart() {
					UIHelper.showDialog(LoginActivity.this);
				}

				@Override
				public void OnSucceed() {
				}

				@Override
				public void OnError(String error) {
					// Only a non-empty error closes the dialog and is shown.
					if (!TextUtils.isEmpty(error)) {
						UIHelper.dismissDialog();
						UIHelper.showToast(getBaseContext(), error);
					}
				}

				@Override
				public void OnEnd(User result) {
					UIHelper.dismissDialog();
					String[] login_arrays = getResources().getStringArray(
							R.array.login_error);
					if (result != null) {
						// -1 means success. Other codes index the login_error array, and a null
						// result falls back to that array's first entry.
						if (-1== result.getError()) {
							AppPreference.I().setLogin(true);
							// Saved under the User class's simple name, so readers must use that
							// same key.
							AppContext.getInstance().saveObject(result,
									User.class.getSimpleName());
							UIHelper.showToast(getBaseContext(),
									result.getMsg());
							// The next screen starts before finish(), so the user goes straight on
							// to set a gesture password.
							toCreateGesturePassword();
							finish();
						} else {
							UIHelper.showToast(getBaseContext(),
									login_arrays[result.getError()]);
						}
					} else {
						UIHelper.showToast(getBaseContext(), login_arrays[0]);
					}
				}
			});
			manager.login(account, pwd);
		}
	}

	private void toCreateGesturePassword() {
		Intent intent = new Intent(this, CreateGesturePasswordActivity.class);
		startActivity(intent);
	}
}
