/*
 * Asks the user to draw the saved gesture pattern before going on. The LockPatternView reports
 * each finished drawing to mUnlockPatternListener, which checks it through the app's lock pattern
 * utilities. A match closes the screen, first opening MainActivity when the starting intent asked
 * for it. A miss counts toward a limit of five, and reaching the limit sends the user through
 * toLogin. Wrong drawings are wiped two seconds later by mClearPatternRunnable, and the back key
 * is swallowed so this screen cannot be left that way.
 */
package com.privinia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.privinia.AppContext;
import com.privinia.AppPreference;
import com.fenvanor.invest.R;
import com.privinia.entity.User;
import com.privinia.utils.IntentUtils;
import com.privinia.views.pattern.LockPatternView;

import java.util.List;

public class UnlockGesturePasswordActivity extends FragmentActivity {

	private LockPatternView mLockPatternView;
	private TextView mHeadTextView;
	private Animation mShakeAnim;
	private TextView mTvForgetPwd;

	/**
	 * 当前错误次数
	 */
	private int mFailedPatternAttempts = 0;

	/**
	 * One Toast is reused, so a new message replaces the text of the visible one instead of
	 * queuing behind it.
	 */
	private Toast mToast;

	/**
	 * Read from the IntentUtils.INTENT_HOME extra; when false, a successful unlock only finishes
	 * this activity.
	 */
	private boolean toHome = false;

	private void showToast(CharSequence message) {
		if (null == mToast) {
			mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			mToast.setText(message);
		}
		mToast.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_unlock);
		toHome = getIntent().getBooleanExtra(IntentUtils.INTENT_HOME, false);
		mLockPatternView = (LockPatternView) this
				.findViewById(R.id.gesturepwd_unlock_lockview);
		mLockPatternView.setOnPatternListener(mUnlockPatternListener);
		mLockPatternView.setTactileFeedbackEnabled(true);

		mHeadTextView = (TextView) findViewById(R.id.gesturepwd_unlock_text);
		mShakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_x);

		mTvForgetPwd = (TextView) findViewById(R.id.gesturepwd_unlock_forget);
		mTvForgetPwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toLogin();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 清除图案runnable
	 */
	private Runnable mClearPatternRunnable = new Runnable() {

		@Override
		public void run() {
			mLockPatternView.clearPattern();
		}

	};

	/** UI 监听器 */
	protected LockPatternView.OnPatternListener mUnlockPatternListener = new LockPatternView.OnPatternListener() {

		@Override
		public void onPatternStart() {
			// Cancels a pending clear from an earlier wrong attempt so it cannot erase the pattern
			// now being drawn.
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
			patternInProgress();
		}

		@Override
		public void onPatternCleared() {
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
		}

		@Override
		public void onPatternDetected(List<LockPatternView.Cell> pattern) {
			if (pattern != null) {
				if (AppContext.getInstance().getLockPatternUtils()
						.checkPattern(pattern)) {
					mLockPatternView
							.setDisplayMode(LockPatternView.DisplayMode.Correct);
					if (toHome) {
						Intent intent = new Intent(
								UnlockGesturePasswordActivity.this,
								MainActivity.class);
						startActivity(intent);
					}
					showToast(getString(R.string.lockpattern_unlock_succeed));
					finish();
				} else {
					mLockPatternView
							.setDisplayMode(LockPatternView.DisplayMode.Wrong);
					// Drawings of fewer than four cells only show a hint and do not count as
					// failed attempts.
					if (pattern.size() >= 4) {
						mFailedPatternAttempts++;
						// Retries left = 5 - failures: the third failure shows 2, and the fifth
						// shows 0 and also starts toLogin. Later calls give a negative value and
						// skip the header update.
						int retry = 5
								- mFailedPatternAttempts;
						if (retry >= 0) {
							if (retry == 0) {
								toLogin();
							}
							mHeadTextView
									.setText(getString(
											R.string.lockpattern_retry_rest,
											retry));
							mHeadTextView.setTextColor(Color.RED);
							mHeadTextView.startAnimation(mShakeAnim);
						}
					} else {
						showToast(getString(R.string.lockpattern_pattern_less));
					}
					// Runs for both wrong cases, so a rejected drawing stays visible in Wrong mode
					// for 2000 ms before being cleared.
					mLockPatternView
							.postDelayed(mClearPatternRunnable, 2000L);

				}
			}
		}

		@Override
		public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

		}

		private void patternInProgress() {

		}
	};

	/**
	 * Clears the saved account, password, login flag, cached User and gesture lock before opening
	 * login, so the lock is not shown again for the old session.
	 */
	private void toLogin() {
		AppPreference.I().setAccount("");
		AppPreference.I().setPassword("");
		AppPreference.I().setLogin(false);

		AppContext.getInstance().delCache(User.class.getSimpleName());
		AppContext.getInstance().getLockPatternUtils().clearLock();
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so this screen cannot be dismissed with it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
