package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fenvanor.invest.R;
import com.privinia.AppContext;
import com.privinia.AppPreference;
import com.privinia.utils.IntentUtils;

/**
 * The app's start: shows the welcome picture, then opens the gesture lock (logged in with a
 * gesture saved) or the home screen, and finishes.
 */
public class LauncherActivity extends BaseActivity {

	/**
	 * How long the welcome picture stays, in milliseconds.
	 */
	static final long SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				route();
			}
		}, SPLASH_DELAY);
	}

	private void route() {
		Intent intent;
		if (AppPreference.I().isLogin()
				&& AppContext.getInstance().getLockPatternUtils().savedPatternExists()) {
			// A correct pattern then opens MainActivity.
			intent = new Intent(this, UnlockGesturePasswordActivity.class);
			intent.putExtra(IntentUtils.INTENT_HOME, true);
		} else {
			intent = new Intent(this, MainActivity.class);
		}
		startActivity(intent);
		finish();
	}
}
