/*
 * Covers the app's start and its main screen. That includes the launcher handing over to
 * MainActivity with four tabs, the two-press exit, update checks against stub's version with
 * download and install intent, the home banner, the login gate on grid cells and the platform
 * figures. Tests that raise the stub version set it back to 1 in finally, so later tests find no
 * update. The private helpers poll with waitFor for views and alerts that appear asynchronously.
 */
package com.privinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;

import com.fenvanor.invest.R;
import com.privinia.activity.FinanceActivity;
import com.privinia.activity.LauncherActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MainActivity;
import com.privinia.views.BannerView;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import stub.LendingStub;

/** Start, leave, update check, home, platform statistics. */
public class StartTest extends AppTestBase {

	@Test
	public void startShowsHomeWithFourTabs() throws Exception {
		LauncherActivity launcher = start(LauncherActivity.class);
		MainActivity main = waitForNext(launcher, MainActivity.class);
		// The launcher finishes once it has handed over to the main screen.
		assertTrue(launcher.isFinishing());
		ShadowTabHost tabs = shadowOf((TabHost) main.findViewById(android.R.id.tabhost));
		for (String tag : new String[] { "1", "2", "3", "4" }) {
			assertNotNull(tabs.getSpecByTag(tag));
		}
		assertNotNull(main.findViewById(R.id.gridView1));
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() throws Exception {
		MainActivity main = startMain();
		// The first back press only shows the exit hint; the second, sent right after, finishes
		// the activity.
		back(main);
		assertEquals(str(R.string.i_exit_tips), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		back(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void newerVersionAtStartDownloadsAndOpensInstaller() throws Exception {
		// With stub at version 2, the start-up check finds a newer release.
		stub.setVersion(2);
		try {
			final MainActivity main = startMain();
			AlertDialog ask = waitForAlert(R.string.soft_updating_title);
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					// peekNextStartedActivity leaves the intent in place, so
					// getNextStartedActivity below still returns it.
					return shadowOf(main).peekNextStartedActivity() != null;
				}
			});
			Intent install = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			// A content URI from the app's file provider authority with a read grant lets the
			// installer open the file.
			assertEquals("content", install.getData().getScheme());
			assertEquals("com.fenvanor.invest.fileprovider", install.getData().getAuthority());
			assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
			// Reading through the content resolver proves the URI resolves to exactly the bytes of
			// stubs/download/update.apk.
			InputStream in = main.getContentResolver().openInputStream(install.getData());
			byte[] got = LendingStub.readAll(in);
			in.close();
			assertArrayEquals(Files.readAllBytes(Paths.get("stubs/download/update.apk")), got);
			AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(str(R.string.soft_updating), String.valueOf(shadowOf(progress).getTitle()));
			// The progress dialog must have reached 100 and been dismissed after the download.
			assertEquals(100, ((ProgressBar) progress.findViewById(R.id.update_progress)).getProgress());
			assertFalse(progress.isShowing());
		} finally {
			stub.setVersion(1);
		}
	}

	@Test
	public void moreChecksForUpdateAndShowsVersionName() throws Exception {
		// Version 1 is set explicitly so the first click reports no update.
		stub.setVersion(1);
		MainActivity main = startMain();
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("4");
		View more = waitForView(main, R.id.layout_update);
		assertEquals("1.0", text(main.getWindow().getDecorView(), R.id.tv_ver));
		more.performClick();
		// Version 1 only gives the no-update toast; after switching to version 2, the same button
		// brings up the update prompt.
		waitForToast(R.string.i_no_update);
		stub.setVersion(2);
		try {
			more.performClick();
			waitForAlert(R.string.soft_updating_title);
		} finally {
			stub.setVersion(1);
		}
	}

	@Test
	public void moreLeftWhileCheckingForUpdate() throws Exception {
		leaveWhileLoading(new Callable<ActivityController<?>>() {
			public ActivityController<?> call() throws Exception {
				ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
				((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("4");
				// The click starts the update check, so the screen is left while that check is
				// still loading.
				waitForView(c.get(), R.id.layout_update).performClick();
				return c;
			}
		});
	}

	@Test
	public void homeLoadsBannersThatScroll() throws Exception {
		MainActivity main = startMain();
		// The banner is the second child of the grid's parent.
		final BannerView banner = (BannerView) ((ViewGroup) waitForView(main, R.id.gridView1).getParent())
				.getChildAt(1);
		final ViewPager pager = (ViewPager) banner.findViewById(R.id.ad_ViewPager);
		final ViewGroup dots = (ViewGroup) banner.findViewById(R.id.dots_layout);
		// Ready means visible, three dots, and the first page's image already loaded.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return banner.getVisibility() == View.VISIBLE && dots.getChildCount() == 3
						&& pager.getChildCount() > 0
						&& ((ImageView) pager.getChildAt(0)).getDrawable() != null;
			}
		});
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertEquals(R.drawable.dot_focused, dotRes(dots, 0));
		// The pager advances on its own; once item 1 shows, the focused dot must have moved from
		// index 0 to 1.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return pager.getCurrentItem() == 1;
			}
		});
		assertEquals(R.drawable.dot_normal, dotRes(dots, 0));
		assertEquals(R.drawable.dot_focused, dotRes(dots, 1));
	}

	@Test
	public void loggedOutGatedCellsAskForLogin() throws Exception {
		MainActivity main = startMain();
		GridView grid = (GridView) waitForView(main, R.id.gridView1);
		// Seven cells: the first six require login, and index 6 is the finance cell opened in
		// financeCellShowsPlatformFigures.
		assertEquals(7, grid.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			// Toasts are cleared each pass so the latest toast comes from this click.
			ShadowToast.reset();
			clickCell(grid, i);
			assertEquals(str(R.string.u_please_login), ShadowToast.getTextOfLatestToast());
			assertEquals(LoginActivity.class.getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void financeCellShowsPlatformFigures() throws Exception {
		MainActivity main = startMain();
		clickCell((GridView) waitForView(main, R.id.gridView1), 6);
		final FinanceActivity finance = next(main, FinanceActivity.class);
		// FinanceActivity fills its figures asynchronously; tv_risk_fund having text signals they
		// are in.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(finance.getWindow().getDecorView(), R.id.tv_risk_fund).length() > 0;
			}
		});
		View root = finance.getWindow().getDecorView();
		assertEquals("3360.00", text(root, R.id.tv_total));
		assertEquals("125000", text(root, R.id.tv_user_invest));
		assertEquals("500000.0", text(root, R.id.tv_risk_fund));
	}

	private static MainActivity startMain() throws Exception {
		return waitForNext(start(LauncherActivity.class), MainActivity.class);
	}

	private static void back(MainActivity main) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void clickCell(GridView grid, int position) {
		// The real row view is passed, unlike the null view used elsewhere, so the click listener
		// gets a view to work with.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	private static int dotRes(ViewGroup dots, int index) {
		// Yields the resource id the dot's background drawable was created from.
		return shadowOf(dots.getChildAt(index).getBackground()).getCreatedFromResId();
	}

	/** Waits until the activity's window holds a view of that id. */
	private static View waitForView(MainActivity main, final int id) throws Exception {
		final View root = main.getWindow().getDecorView();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return root.findViewById(id) != null;
			}
		});
		return root.findViewById(id);
	}

	/** Waits until the latest alert dialog shows and has that title. */
	private static AlertDialog waitForAlert(final int titleId) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// String.valueOf turns a missing title into "null" instead of throwing.
				return d != null && d.isShowing()
						&& str(titleId).equals(String.valueOf(shadowOf(d).getTitle()));
			}
		});
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
