package com.privinia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.activity.LoginActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.LendingStub;

/** Starts the server stand-in for each test class and points the app's api setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected static LendingStub stub;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = LendingStub.start(0);
		System.setProperty("api", "http://127.0.0.1:" + stub.port() + "/");
	}

	@AfterClass
	public static void stopStub() {
		stub.stop();
	}

	/** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(20);
		}
	}

	/** Waits until a toast shows this text. */
	protected static void waitForToast(final String text) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	protected static void waitForToast(int resId) throws Exception {
		waitForToast(str(resId));
	}

	protected static String str(int resId) {
		return RuntimeEnvironment.getApplication().getString(resId);
	}

	protected static String[] array(int resId) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(resId);
	}

	/** Starts an activity the way the system does, through onResume. */
	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected static <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** Starts the activity that from asked for last, which must be of the given type. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return start(type, intent);
	}

	/** Waits until from asks for an activity of the given type, then starts it. */
	protected static <T extends Activity> T waitForNext(final Activity from, Class<T> type) throws Exception {
		final Intent[] found = new Intent[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				found[0] = shadowOf(from).peekNextStartedActivity();
				return found[0] != null;
			}
		});
		return next(from, type);
	}

	/**
	 * Opens a screen whose load then waits on the stand-in (held by its lock), and the user leaves
	 * it; then the answer arrives, and nothing fails.
	 */
	protected static void leaveWhileLoading(Callable<ActivityController<?>> open) throws Exception {
		final Dialog loading;
		synchronized (stub) {
			ActivityController<?> c = open.call();
			loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			c.pause().stop().destroy();
		}
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !loading.isShowing();
			}
		});
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Logs in through the login screen, as the user does; leaves the gesture screen unopened. */
	protected static LoginActivity login(String name, String pwd) throws Exception {
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.et_account, name);
		type(login, R.id.et_pwd, pwd);
		click(login, R.id.btn_login);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return AppPreference.I().isLogin();
			}
		});
		return login;
	}
}
