/*
 * Shows the cached user's mobile number with its middle digits hidden, or an invalid-number
 * message when no number is stored.
 */
package com.privinia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.privinia.AppContext;
import com.fenvanor.invest.R;
import com.privinia.entity.User;

public class ValidateActivity extends BaseActivity {

	private TextView tv_phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_validate);
		initView();

		User user = (User) AppContext.getInstance().readObject(
				User.class.getSimpleName());
		String phone = user.getMobilePhone();
		if (!TextUtils.isEmpty(phone)) {
			// Numbers longer than six characters mask indices 3 to 7, so 12345678901 becomes
			// 123*****901. Shorter ones keep only the first three characters, so 12345 becomes
			// 123**, and three or fewer show unchanged.
			if (phone.length() > 6) {
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < phone.length(); i++) {
					if (i >= 3 && i <= 7) {
						sb.append("*");
					} else {
						sb.append(phone.charAt(i));
					}
				}
				tv_phone.setText(sb.toString());
			} else {
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < phone.length(); i++) {
					if (i < 3) {
						sb.append(phone.charAt(i));
					} else {
						sb.append("*");
					}
				}
				tv_phone.setText(sb.toString());
			}

		} else {
			tv_phone.setText(R.string.i_invalidate);
		}

	}

	private void initView() {
		tv_phone = (TextView) findViewById(R.id.tv_phone);
	}

}
