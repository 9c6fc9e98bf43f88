package com.privinia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.AppContext;
import com.privinia.utils.UIHelper;
import com.privinia.views.pattern.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a new gesture: a pattern of at least 4 cells, drawn twice. A match is saved; Back leaves
 * without saving.
 */
public class CreateGesturePasswordActivity extends FragmentActivity {

	private LockPatternView mLockPatternView;
	private TextView mHeadTextView;
	private Animation mShakeAnim;

	/**
	 * The first drawing, waiting for its confirmation; null until one of 4 cells or more is drawn.
	 */
	private List<LockPatternView.Cell> mChosenPattern;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_create);
		mLockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_create_lockview);
		mLockPatternView.setOnPatternListener(mChooseNewLockPatternListener);
		mLockPatternView.setTactileFeedbackEnabled(true);

		mHeadTextView = (TextView) findViewById(R.id.gesturepwd_create_text);
		mHeadTextView.setText(R.string.lockpattern_recording_intro_header);
		mShakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_x);
	}

	private Runnable mClearPatternRunnable = new Runnable() {

		@Override
		public void run() {
			mLockPatternView.clearPattern();
		}
	};

	protected LockPatternView.OnPatternListener mChooseNewLockPatternListener = new LockPatternView.OnPatternListener() {

		@Override
		public void onPatternStart() {
			// A new drawing is not wiped by the clear still pending from the last one.
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
			mHeadTextView.setText(R.string.lockpattern_recording_inprogress);
		}

		@Override
		public void onPatternCleared() {
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
		}

		@Override
		public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
		}

		@Override
		public void onPatternDetected(List<LockPatternView.Cell> pattern) {
			if (pattern.size() < 4) {
				showWrong(R.string.lockpattern_recording_incorrect_too_short);
			} else if (mChosenPattern == null) {
				mChosenPattern = new ArrayList<LockPatternView.Cell>(pattern);
				mHeadTextView.setText(R.string.lockpattern_need_to_confirm);
				mLockPatternView.clearPattern();
			} else if (mChosenPattern.equals(pattern)) {
				// Cells are shared instances, so equal lists are the same cells in the same order.
				AppContext.getInstance().getLockPatternUtils().saveLockPattern(pattern);
				UIHelper.showToast(getBaseContext(), R.string.lockpattern_set_succeed);
				// Nothing lies beneath (the "forgot" path from the launcher): open the home
				// screen rather than close the app.
				if (isTaskRoot()) {
					startActivity(new Intent(CreateGesturePasswordActivity.this,
							MainActivity.class));
				}
				finish();
			} else {
				// The first drawing stays; the user draws the confirmation again.
				showWrong(R.string.lockpattern_need_to_unlock_wrong);
			}
		}
	};

	/**
	 * Shows the hint, marks the pattern wrong and shakes the hint; the pattern is cleared 2
	 * seconds later, or when a new one starts.
	 */
	private void showWrong(int hintResId) {
		mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
		mHeadTextView.setText(hintResId);
		mHeadTextView.startAnimation(mShakeAnim);
		mLockPatternView.postDelayed(mClearPatternRunnable, 2000L);
	}
}
