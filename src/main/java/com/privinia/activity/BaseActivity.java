package com.privinia.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.privinia.AppContext;
import com.privinia.AppPreference;

/**
 * Superclass of the app's screens. When the app comes back from the background and a gesture is
 * saved, it shows the gesture lock.
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * False once the app went to the background while this activity was on top. MainActivity
	 * sets it from the "active" extra.
	 */
	protected boolean isActive = true;

	/**
	 * Counts the app's started activities (all of them, not only these); registered once per
	 * Application.
	 */
	private static StartedCounter sCounter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (sCounter == null || sCounter.application != getApplication()) {
			sCounter = new StartedCounter(getApplication());
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// No started activity is left, so the app went to the background.
		if (sCounter.started == 0) {
			isActive = false;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (!isActive) {
			isActive = true;
			if (AppContext.getInstance().getLockPatternUtils().savedPatternExists()
					&& AppPreference.I().isLogin()) {
				Intent intent = new Intent(this, UnlockGesturePasswordActivity.class);
				startActivity(intent);
			}
		}
	}

	private static class StartedCounter implements Application.ActivityLifecycleCallbacks {
		private final Application application;
		private int started = 0;

		StartedCounter(Application application) {
			this.application = application;
			application.registerActivityLifecycleCallbacks(this);
		}

		@Override
		public void onActivityStarted(Activity activity) {
			started++;
		}

		@Override
		public void onActivityStopped(Activity activity) {
			started--;
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}
}
