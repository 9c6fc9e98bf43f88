package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.fenvanor.invest.R;
import com.privinia.AppContext;

/**
 * 手势密码设置: the box shows whether a gesture is saved; unchecking it turns the gesture off,
 * checking it or the change entry draws a new one.
 */
public class GesturePasswordActivity extends BaseActivity implements View.OnClickListener {

	private CheckBox checkBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_password);
		checkBox = (CheckBox) findViewById(R.id.checkBox1);
		// A click listener, so setting the state in onResume acts on nothing.
		checkBox.setOnClickListener(this);
		findViewById(R.id.layout_modity_gesture).setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also corrects the box when CreateGesturePasswordActivity was left without saving.
		checkBox.setChecked(AppContext.getInstance().getLockPatternUtils().savedPatternExists());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.checkBox1 && !checkBox.isChecked()) {
			AppContext.getInstance().getLockPatternUtils().clearLock();
		} else {
			toCreateGesturePassword();
		}
	}

	private void toCreateGesturePassword() {
		Intent intent = new Intent(this, CreateGesturePasswordActivity.class);
		startActivity(intent);
	}
}
