/*
 * Tests the gesture password flows under Robolectric against the stub server: creating a gesture
 * after login, the login field checks, refusal of short gestures, unlocking at launch, the
 * countdown of wrong attempts ending in logout, the forgot link, locking on return from the
 * background, and the settings that change or turn off the gesture. Gestures are drawn by sending
 * touch events to LockPatternView through draw(), with cells numbered row * 3 + column. Results
 * are checked against the app's LockPatternUtils through lock() and cells(). loginWithGesture
 * leaves a logged-in user with GESTURE saved, and unlockScreen launches the app to reach the lock.
 */
package com.privinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TabHost;

import com.fenvanor.invest.R;
import com.privinia.activity.CreateGesturePasswordActivity;
import com.privinia.activity.GesturePasswordActivity;
import com.privinia.activity.LauncherActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MainActivity;
import com.privinia.activity.UnlockGesturePasswordActivity;
import com.privinia.utils.IntentUtils;
import com.privinia.views.pattern.LockPatternUtils;
import com.privinia.views.pattern.LockPatternView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in and create the gesture, unlock at start, lock on return, gesture settings. */
public class GestureTest extends AppTestBase {

	/** The gesture the tests save: the top row, then down the right column. */
	private static final int[] GESTURE = { 0, 1, 2, 5 };

	@Test
	public void loginThenCreateGesture() throws Exception {
		// login() leaves the request for the gesture screen queued, so next() opens that screen.
		CreateGesturePasswordActivity create = next(login("alice", "alice123"),
				CreateGesturePasswordActivity.class);
		draw(create, R.id.gesturepwd_create_lockview, GESTURE);
		// The first drawing only records the gesture and asks for it again; nothing is saved yet.
		assertEquals(str(R.string.lockpattern_need_to_confirm),
				text(create.getWindow().getDecorView(), R.id.gesturepwd_create_text));
		assertFalse(lock().savedPatternExists());
		draw(create, R.id.gesturepwd_create_lockview, GESTURE);
		assertEquals(str(R.string.lockpattern_set_succeed), ShadowToast.getTextOfLatestToast());
		// cells(GESTURE) gives (0,0), (0,1), (0,2), (1,2), and the saved pattern must match it
		// exactly.
		assertTrue(lock().checkPattern(cells(GESTURE)));
		assertTrue(create.isFinishing());
	}

	@Test
	public void loginChecksItsFields() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		click(login, R.id.btn_login);
		waitForToast(R.string.u_account_empty);
		type(login, R.id.et_account, "alice");
		click(login, R.id.btn_login);
		waitForToast(R.string.u_pwd_empty);
		type(login, R.id.et_pwd, "wrong");
		click(login, R.id.btn_login);
		// "wrong" passes the local checks, so the stub's refusal shows the first login_error
		// entry.
		waitForToast(array(R.array.login_error)[0]);
		assertFalse(AppPreference.I().isLogin());
	}

	@Test
	public void gestureUnderFourCellsIsRefused() throws Exception {
		CreateGesturePasswordActivity create = start(CreateGesturePasswordActivity.class);
		draw(create, R.id.gesturepwd_create_lockview, 0, 1, 2);
		assertEquals(str(R.string.lockpattern_recording_incorrect_too_short),
				text(create.getWindow().getDecorView(), R.id.gesturepwd_create_text));
		// A second short drawing still saves nothing; it is not taken as a confirmation.
		draw(create, R.id.gesturepwd_create_lockview, 0, 1, 2);
		assertFalse(lock().savedPatternExists());
	}

	@Test
	public void unlockAtStart() throws Exception {
		loginWithGesture("bob", "bob123");
		UnlockGesturePasswordActivity unlock = unlockScreen();
		draw(unlock, R.id.gesturepwd_unlock_lockview, GESTURE);
		assertEquals(str(R.string.lockpattern_unlock_succeed), ShadowToast.getTextOfLatestToast());
		next(unlock, MainActivity.class);
		assertTrue(unlock.isFinishing());
	}

	@Test
	public void wrongPatternsCountDownToLogin() throws Exception {
		loginWithGesture("carol", "carol123");
		UnlockGesturePasswordActivity unlock = unlockScreen();
		// The short attempt uses up no retry: the countdown below still starts at 4.
		draw(unlock, R.id.gesturepwd_unlock_lockview, 0, 1);
		assertEquals(str(R.string.lockpattern_pattern_less), ShadowToast.getTextOfLatestToast());
		// Four wrong four-cell attempts show 4, 3, 2 and 1 retries left, and the screen stays put.
		for (int retry = 4; retry > 0; retry--) {
			draw(unlock, R.id.gesturepwd_unlock_lockview, 0, 3, 6, 7);
			assertEquals(unlock.getString(R.string.lockpattern_retry_rest, retry),
					text(unlock.getWindow().getDecorView(), R.id.gesturepwd_unlock_text));
		}
		assertNull(shadowOf(unlock).peekNextStartedActivity());
		// The fifth wrong attempt logs the user out.
		draw(unlock, R.id.gesturepwd_unlock_lockview, 0, 3, 6, 7);
		assertLoggedOut(unlock);
	}

	@Test
	public void forgotLeadsToLogin() throws Exception {
		loginWithGesture("alice", "alice123");
		UnlockGesturePasswordActivity unlock = unlockScreen();
		click(unlock, R.id.gesturepwd_unlock_forget);
		assertLoggedOut(unlock);
	}

	@Test
	public void lockOnReturnFromBackground() throws Exception {
		loginWithGesture("bob", "bob123");
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// Pause, stop, restart, start and resume mimic leaving the app and returning, which makes
		// the home screen ask for the lock.
		main.pause().stop().restart().start().resume();
		Intent intent = shadowOf(main.get()).getNextStartedActivity();
		assertNotNull("no gesture lock", intent);
		assertEquals(UnlockGesturePasswordActivity.class.getName(), intent.getComponent().getClassName());
		// Only the launcher's request carries INTENT_HOME; the lock on return does not.
		assertFalse(intent.hasExtra(IntentUtils.INTENT_HOME));
	}

	@Test
	public void gestureSettingsChangeAndTurnOff() throws Exception {
		loginWithGesture("carol", "carol123");
		MainActivity main = start(MainActivity.class);
		final TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
		tabs.setCurrentTabByTag("4");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The More tab's content exists only once the tab is shown.
				return tabs.findViewById(R.id.layout_gesture) != null;
			}
		});
		tabs.findViewById(R.id.layout_gesture).performClick();
		GesturePasswordActivity settings = next(main, GesturePasswordActivity.class);
		CheckBox box = (CheckBox) settings.findViewById(R.id.checkBox1);
		// The box stays checked while a gesture is saved.
		assertTrue(box.isChecked());

		click(settings, R.id.layout_modity_gesture);
		CreateGesturePasswordActivity create = next(settings, CreateGesturePasswordActivity.class);
		// A new pattern of bottom row then middle right, drawn twice to confirm, replaces GESTURE.
		draw(create, R.id.gesturepwd_create_lockview, 6, 7, 8, 5);
		draw(create, R.id.gesturepwd_create_lockview, 6, 7, 8, 5);
		assertTrue(lock().checkPattern(cells(6, 7, 8, 5)));

		// Unchecking the box removes the saved pattern.
		box.performClick();
		assertFalse(box.isChecked());
		assertFalse(lock().savedPatternExists());
	}

	/** Logs in and saves GESTURE as the user does, then closes both screens and drops their requests. */
	private static void loginWithGesture(String name, String pwd) throws Exception {
		// Controllers are kept instead of using start() so that both screens can be destroyed at
		// the end.
		final ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
		type(login.get(), R.id.et_account, name);
		type(login.get(), R.id.et_pwd, pwd);
		click(login.get(), R.id.btn_login);
		// The gesture screen request follows the login answer, which arrives later.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(login.get()).peekNextStartedActivity() != null;
			}
		});
		ActivityController<CreateGesturePasswordActivity> create = Robolectric.buildActivity(
				CreateGesturePasswordActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup();
		draw(create.get(), R.id.gesturepwd_create_lockview, GESTURE);
		draw(create.get(), R.id.gesturepwd_create_lockview, GESTURE);
		assertTrue(lock().savedPatternExists());
		// Robolectric's create screen is its task's root, so it also asked for the home screen.
		while (shadowOf(create.get()).getNextStartedActivity() != null) {
		}
		// Both screens are taken through pause, stop and destroy, leaving only the saved login and
		// gesture state for the test.
		login.pause().stop().destroy();
		create.pause().stop().destroy();
	}

	/** Starts the app and waits for the gesture lock it opens. */
	private static UnlockGesturePasswordActivity unlockScreen() throws Exception {
		LauncherActivity launcher = start(LauncherActivity.class);
		UnlockGesturePasswordActivity unlock = waitForNext(launcher, UnlockGesturePasswordActivity.class);
		// The launcher's request sets INTENT_HOME to true.
		assertTrue(unlock.getIntent().getBooleanExtra(IntentUtils.INTENT_HOME, false));
		return unlock;
	}

	private static void assertLoggedOut(Activity unlock) {
		// The login screen must be the activity that the unlock screen asked for.
		next(unlock, LoginActivity.class);
		assertTrue(unlock.isFinishing());
		assertFalse(AppPreference.I().isLogin());
		// Logging out also clears the saved gesture.
		assertFalse(lock().savedPatternExists());
	}

	private static LockPatternUtils lock() {
		return AppContext.getInstance().getLockPatternUtils();
	}

	private static List<LockPatternView.Cell> cells(int... indices) {
		LockPatternView.Cell[] cells = new LockPatternView.Cell[indices.length];
		for (int i = 0; i < indices.length; i++) {
			// index / 3 is the row and index % 3 the column; for example 5 gives (1,2).
			cells[i] = LockPatternView.Cell.of(indices[i] / 3, indices[i] % 3);
		}
		return Arrays.asList(cells);
	}

	/** Draws through the cells (row * 3 + column) with one finger: down, a move to each, up. */
	private static void draw(Activity a, int id, int... indices) {
		LockPatternView view = (LockPatternView) a.findViewById(id);
		// The view must already be laid out; with a width of 0, every point would fall at the
		// origin.
		assertTrue(view.getWidth() > 0);
		// All events share downTime t, and the event time grows by 1 ms per step.
		long t = SystemClock.uptimeMillis();
		// Runs one step past the last cell to lift the finger there; at least one index is
		// required. For {0,1,2,5} this gives DOWN at 0, MOVE to 1, 2 and 5, then UP at 5.
		for (int i = 0; i <= indices.length; i++) {
			int cell = indices[Math.min(i, indices.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == indices.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// The centre of the cell; for cell 5 on a view 300 pixels wide, x = (2 + 0.5) * 300 /
			// 3 = 250.
			float x = (cell % 3 + 0.5f) * view.getWidth() / 3;
			float y = (cell / 3 + 0.5f) * view.getHeight() / 3;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
		}
	}
}
