/*
 * Exercises the account screen and the money flows behind it: figures, recharge through a web
 * payment page, withdrawal with an SMS code, record paging and bank card binding. What the screens
 * show is compared with stub's cent amounts. Most tests begin with account(), which logs in,
 * switches the main screen to tab "3", builds AccountActivity from the intent that tab started and
 * waits for its figures. resume and waitForLoad treat ShadowDialog's latest dialog as the loading
 * indicator. money formats cents the way tv_balance shows them, e.g. 10000 as "100.00".
 */
package com.privinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenvanor.invest.R;
import com.privinia.activity.AccountActivity;
import com.privinia.activity.BindBankCardActivity;
import com.privinia.activity.CreateGesturePasswordActivity;
import com.privinia.activity.FundRecordActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MainActivity;
import com.privinia.activity.MyBankCardActivity;
import com.privinia.activity.MyFundActivity;
import com.privinia.activity.MyWithdrawActivity;
import com.privinia.activity.PayActivity;
import com.privinia.activity.RechargeActivity;
import com.privinia.activity.RegisterActivity;
import com.privinia.activity.WithdrawActivity;
import com.privinia.adapter.FundRecordAdapter;
import com.privinia.entity.FundRecord;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account, assets, recharge, withdraw, records, bank cards. */
public class MoneyTest extends AppTestBase {

	@Test
	public void accountLoggedInShowsFiguresAndEntries() throws Exception {
		AccountActivity account = account("alice", "alice123").get();
		// Balance plus frozen, in cents. The shown fund total must be at least that many yuan, so
		// the check is a lower bound, not an equality.
		long cents = stub.balance(stub.uid("alice")) + stub.frozen(stub.uid("alice"));
		assertTrue(Double.parseDouble(text(account, R.id.tv_fund).replace(str(R.string.i_yuan), "")) >= cents / 100.0);
		assertTrue(Double.parseDouble(text(account, R.id.tv_total)) >= 88.0);
		assertEquals(View.GONE, account.findViewById(R.id.unlogin_view).getVisibility());
		assertEquals(str(R.string.a_withdraw), text(account, R.id.btn_1));
		assertEquals(str(R.string.a_recharge), text(account, R.id.btn_2));
		int[] ids = { R.id.btn_1, R.id.btn_2, R.id.layout_my_fund, R.id.layout_my_withdraw, R.id.layout_my_deal,
				R.id.layout_my_bankcard };
		Class<?>[] screens = { WithdrawActivity.class, RechargeActivity.class, MyFundActivity.class,
				MyWithdrawActivity.class, FundRecordActivity.class, MyBankCardActivity.class };
		// getNextStartedActivity consumes the recorded intent, so each pass checks only the screen
		// its own click asked for.
		for (int i = 0; i < ids.length; i++) {
			click(account, ids[i]);
			assertEquals(screens[i].getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void accountLoggedOutOffersLoginAndRegister() throws Exception {
		// A null name skips the login, so the account screen shows its logged-out state.
		AccountActivity account = account(null, null).get();
		assertEquals(View.VISIBLE, account.findViewById(R.id.unlogin_view).getVisibility());
		assertEquals(str(R.string.u_login), text(account, R.id.btn_1));
		assertEquals(str(R.string.u_register), text(account, R.id.btn_2));
		click(account, R.id.btn_1);
		next(account, LoginActivity.class);
		click(account, R.id.btn_2);
		next(account, RegisterActivity.class);
	}

	@Test
	public void accountLeftWhileLoading() throws Exception {
		login("alice", "alice123");
		leaveWhileLoading(new Callable<ActivityController<?>>() {
			public ActivityController<?> call() {
				return Robolectric.buildActivity(AccountActivity.class).setup();
			}
		});
	}

	@Test
	public void myFundShowsTheAccountFigures() throws Exception {
		AccountActivity account = account("alice", "alice123").get();
		click(account, R.id.layout_my_fund);
		final MyFundActivity myFund = next(account, MyFundActivity.class);
		// MyFundActivity loads its figures asynchronously; non-empty tv_useable signals they are
		// in.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(myFund, R.id.tv_useable).length() > 0;
			}
		});
		String uid = stub.uid("alice");
		// Dividing cents by 100.0 gives Java's default double text, e.g. 500000 becomes "5000.0",
		// which the screen must match exactly.
		assertEquals(String.valueOf(stub.balance(uid) / 100.0), text(myFund, R.id.tv_useable));
		assertEquals(String.valueOf(stub.frozen(uid) / 100.0), text(myFund, R.id.tv_freeze));
		assertEquals(text(account, R.id.tv_total), text(myFund, R.id.tv_EarnSum));
		// tv_all carries no unit, so the account screen's tv_fund equals it plus the yuan unit.
		assertEquals(text(account, R.id.tv_fund), text(myFund, R.id.tv_all) + str(R.string.i_yuan));
	}

	@Test
	public void rechargeThroughBaofu() throws Exception {
		ActivityController<AccountActivity> controller = account("bob", "bob123");
		String uid = stub.uid("bob");
		long before = stub.balance(uid);
		PayActivity pay = recharge(controller.get(), uid, false, "100");
		assertEquals(str(R.string.r_pay_baofu), text(pay, R.id.tv_title));
		// The order created by this recharge is marked paid directly in stub, as if the payment
		// page had been completed.
		String order = stub.lastOrderId(uid);
		assertTrue(stub.markPaid(order));
		// resume reloads the account screen, which must now show 10000 cents, i.e. 100 yuan, more.
		resume(controller);
		assertEquals(money(before + 10000), text(controller.get(), R.id.tv_balance));
	}

	@Test
	public void rechargeThroughHuicaoUnpaidLeavesBalance() throws Exception {
		ActivityController<AccountActivity> controller = account("bob", "bob123");
		String uid = stub.uid("bob");
		long before = stub.balance(uid);
		PayActivity pay = recharge(controller.get(), uid, true, "50");
		assertEquals(str(R.string.r_pay_huicao), text(pay, R.id.tv_title));
		// Before the order is paid, a reload leaves balance and label as they were. After
		// markPaid, a second reload shows 5000 cents more.
		resume(controller);
		assertEquals(before, stub.balance(uid));
		assertEquals(money(before), text(controller.get(), R.id.tv_balance));
		assertTrue(stub.markPaid(stub.lastOrderId(uid)));
		resume(controller);
		assertEquals(money(before + 5000), text(controller.get(), R.id.tv_balance));
	}

	@Test
	public void rechargeNeedsAnAmount() throws Exception {
		AccountActivity account = account("carol", "carol123").get();
		click(account, R.id.btn_2);
		RechargeActivity recharge = next(account, RechargeActivity.class);
		click(recharge, R.id.btn_recharge);
		waitForToast(R.string.r_money_not_empty);
		// The second channel must give the same message again, so the number of shown toasts is
		// counted to make the wait need a new one.
		final int toasts = ShadowToast.shownToastCount();
		click(recharge, R.id.layout_huicao);
		click(recharge, R.id.btn_recharge);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.shownToastCount() == toasts + 1;
			}
		});
		assertEquals(str(R.string.r_money_not_empty), ShadowToast.getTextOfLatestToast());
		// No payment screen may start while the amount is missing.
		assertEquals(null, shadowOf(recharge).getNextStartedActivity());
	}

	@Test
	public void withdrawToABoundCard() throws Exception {
		AccountActivity account = account("alice", "alice123").get();
		String uid = stub.uid("alice");
		long balance = stub.balance(uid), frozen = stub.frozen(uid);
		click(account, R.id.btn_1);
		final WithdrawActivity withdraw = next(account, WithdrawActivity.class);
		click(withdraw, R.id.tv_bank);
		// Pressing OK on the bank sheet without moving the picker keeps the bank of the bound
		// card.
		Dialog sheet = waitForSheet(R.id.num_bank);
		sheet.findViewById(R.id.btn_ok).performClick();
		assertEquals("Bank of China Haidian Branch", text(withdraw, R.id.tv_bank));
		// The code must be requested before lastSmsCode is read, since that request issues it.
		askCode(withdraw);
		type(withdraw, R.id.et_num, "100");
		type(withdraw, R.id.et_code, stub.lastSmsCode("13800000001"));
		type(withdraw, R.id.et_pwd, "pay123");
		click(withdraw, R.id.btn_withdraw);
		waitForToast(R.string.i_withdraw_succeed);
		// the pay password and code went in the form body, not the URL
		assertNull(stub.lastQuery("app/addWithdraw.do"));
		// A 100 withdrawal moves 10000 cents from balance to frozen.
		assertEquals(balance - 10000, stub.balance(uid));
		assertEquals(frozen + 10000, stub.frozen(uid));
	}

	@Test
	public void withdrawChecksEachFieldAndTheCard() throws Exception {
		AccountActivity account = account("carol", "carol123").get();
		click(account, R.id.btn_1);
		WithdrawActivity withdraw = next(account, WithdrawActivity.class);
		// Each click adds one field and expects the next toast: amount, then code, then pay
		// password, then bank.
		click(withdraw, R.id.btn_withdraw);
		waitForToast(R.string.i_money_empty);
		type(withdraw, R.id.et_num, "10");
		// The code is typed before any was requested, and it is still rejected with u_code_empty.
		type(withdraw, R.id.et_code, "123456");
		click(withdraw, R.id.btn_withdraw);
		waitForToast(R.string.u_code_empty);
		askCode(withdraw);
		type(withdraw, R.id.et_code, stub.lastSmsCode("13800000003"));
		click(withdraw, R.id.btn_withdraw);
		waitForToast(R.string.i_pwd_empty);
		type(withdraw, R.id.et_pwd, "pay123");
		click(withdraw, R.id.btn_withdraw);
		waitForToast(R.string.i_bank_empty);
		// carol has no card bound, so choosing a bank warns and moves on to BindBankCardActivity.
		click(withdraw, R.id.tv_bank);
		waitForToast(R.string.i_no_bind_bank);
		next(withdraw, BindBankCardActivity.class);
	}

	@Test
	public void withdrawalRecordsListTheSeedWithdrawal() throws Exception {
		AccountActivity account = account("alice", "alice123").get();
		click(account, R.id.layout_my_withdraw);
		MyWithdrawActivity withdrawals = next(account, MyWithdrawActivity.class);
		ListView list = (ListView) withdrawals.findViewById(R.id.listView1);
		View row = lastRow(list);
		assertEquals("6222020000001234", text(row, R.id.tv_account));
		assertEquals("1000.0" + str(R.string.i_yuan), text(row, R.id.tv_sum));
	}

	@Test
	public void fundRecordsLoadTheSecondPageBelowTheFirst() throws Exception {
		AccountActivity account = account("alice", "alice123").get();
		click(account, R.id.layout_my_deal);
		FundRecordActivity records = next(account, FundRecordActivity.class);
		final ListView list = (ListView) records.findViewById(R.id.listView1);
		// The first page holds 20 rows.
		waitForCount(list, 20);
		assertEquals(stub.balance(stub.uid("alice")) / 100.0 + str(R.string.i_yuan),
				text(records, R.id.tv_balance));
		// The first page's items are kept by reference so that assertSame can prove page 2 was
		// appended, not the list rebuilt.
		Object[] first = new Object[20];
		for (int i = 0; i < 20; i++) {
			first[i] = list.getAdapter().getItem(i);
		}
		scrollToEnd(list);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getCount() > 20;
			}
		});
		for (int i = 0; i < 20; i++) {
			assertSame(first[i], list.getAdapter().getItem(i));
		}
		// alice has fewer than 40 records: page 3 is empty and changes nothing
		int count = list.getAdapter().getCount();
		// The latest dialog is taken before scrolling. waitForLoad then needs a newer one that has
		// closed, which shows the page-3 request ran even though it added nothing.
		Dialog loading = ShadowDialog.getLatestDialog();
		scrollToEnd(list);
		waitForLoad(loading);
		assertEquals(count, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, list.getVisibility());
		// a record with no time, drawn into a row that showed a date, shows none
		FundRecordAdapter adapter = new FundRecordAdapter(records, Arrays.asList((FundRecord) first[0], new FundRecord()));
		View row = adapter.getView(0, null, list);
		assertFalse(text(row, R.id.tv_time).isEmpty());
		assertEquals("", text(adapter.getView(1, row, list), R.id.tv_time));
	}

	@Test
	public void myBankCardsListTheBoundCard() throws Exception {
		AccountActivity account = account("alice", "alice123").get();
		click(account, R.id.layout_my_bankcard);
		MyBankCardActivity myCards = next(account, MyBankCardActivity.class);
		View row = lastRow((ListView) myCards.findViewById(R.id.listView1));
		assertEquals("6222020000001234", text(row, R.id.tv_bank_code));
		assertEquals("Bank of China", text(row, R.id.tv_bank_name));
		assertEquals("Haidian Branch", text(row, R.id.tv_sub_bank));
		assertEquals("BeijingBeijing", text(row, R.id.tv_bank_city));
	}

	@Test
	public void bindABankCard() throws Exception {
		AccountActivity account = account("bob", "bob123").get();
		click(account, R.id.layout_my_bankcard);
		ActivityController<MyBankCardActivity> cards = Robolectric.buildActivity(MyBankCardActivity.class,
				shadowOf(account).getNextStartedActivity()).setup();
		final MyBankCardActivity myCards = cards.get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// bob starts with no card, so the list's empty view shows once loading is done.
				return myCards.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE;
			}
		});
		click(myCards, R.id.btn_bind_bankcard);
		BindBankCardActivity bind = next(myCards, BindBankCardActivity.class);
		click(bind, R.id.btn_bind);
		// Binding with no bank, place or card number chosen fails.
		waitForToast(R.string.i_bind_failed);

		click(bind, R.id.tv_bank);
		Dialog sheet = waitForSheet(R.id.num_bank);
		// One step down the bank picker selects bank_name[1], the expected name.
		tapNext(sheet.findViewById(R.id.num_bank));
		sheet.findViewById(R.id.btn_ok).performClick();
		String bank = array(R.array.bank_name)[1];
		assertEquals(bank, text(bind, R.id.tv_bank));
		click(bind, R.id.tv_province_city);
		sheet = waitForSheet(R.id.num_province);
		tapNext(sheet.findViewById(R.id.num_province));
		tapNext(sheet.findViewById(R.id.num_city));
		// The expected text is read off both pickers after they move, joined by a space.
		String city = shown(sheet.findViewById(R.id.num_province)) + " " + shown(sheet.findViewById(R.id.num_city));
		sheet.findViewById(R.id.btn_ok).performClick();
		assertEquals(city, text(bind, R.id.tv_province_city));
		type(bind, R.id.et_bank_sub, "Xuhui Branch");
		type(bind, R.id.et_bank_code, "6222000011112222");
		click(bind, R.id.btn_bind);
		waitForToast(R.string.i_bind_succeed);
		assertTrue(bind.isFinishing());

		// Pausing and resuming reloads the card list, whose last row must be the new card.
		cards.pause().resume();
		View row = lastRow((ListView) myCards.findViewById(R.id.listView1));
		assertEquals("6222000011112222", text(row, R.id.tv_bank_code));
		assertEquals(bank, text(row, R.id.tv_bank_name));
	}

	// ---- helpers ----

	/** Logs in (unless name is null), opens the Account tab from the main screen, waits for its figures. */
	private static ActivityController<AccountActivity> account(String name, String pwd) throws Exception {
		if (name != null) {
			// the gesture screen login asks for stays unopened
			Intent gesture = shadowOf(login(name, pwd)).getNextStartedActivity();
			assertEquals(CreateGesturePasswordActivity.class.getName(), gesture.getComponent().getClassName());
		}
		// Tab "3" does not host the account screen; it starts AccountActivity by intent, which is
		// taken here and built into its own controller.
		MainActivity main = start(MainActivity.class);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("3");
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(AccountActivity.class.getName(), intent.getComponent().getClassName());
		final ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class, intent)
				.setup();
		if (name != null) {
			// Only a logged-in account loads figures; a logged-out one would leave tv_fund empty
			// and never end this wait.
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return text(controller.get(), R.id.tv_fund).length() > 0;
				}
			});
			assertEquals(money(stub.balance(stub.uid(name))), text(controller.get(), R.id.tv_balance));
		}
		return controller;
	}

	/** Back on the account screen: it reloads; waits until the load is over. */
	private static void resume(ActivityController<AccountActivity> controller) throws Exception {
		// The latest dialog is captured before resuming so that waitForLoad ignores dialogs from
		// earlier loads.
		Dialog loading = ShadowDialog.getLatestDialog();
		controller.pause().resume();
		waitForLoad(loading);
	}

	/** Waits until a loading dialog newer than the given one has come and gone. */
	private static void waitForLoad(final Dialog before) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				Dialog d = ShadowDialog.getLatestDialog();
				// A different dialog that is no longer showing means a new load started and
				// finished. If no dialog existed before, d stays null and equal to before until
				// one appears, so isShowing is never called on null.
				return d != before && !d.isShowing();
			}
		});
	}

	/** Recharges from the account screen; checks PayActivity shows the stand-in's unpaid page. */
	private static PayActivity recharge(Activity account, String uid, boolean huicao, String amount) throws Exception {
		click(account, R.id.btn_2);
		RechargeActivity recharge = next(account, RechargeActivity.class);
		if (huicao) {
			click(recharge, R.id.layout_huicao);
		}
		type(recharge, R.id.et_num, amount);
		click(recharge, R.id.btn_recharge);
		PayActivity pay = waitForNext(recharge, PayActivity.class);
		String url = shadowOf((WebView) pay.findViewById(R.id.webView1)).getLastLoadedUrl();
		// The WebView must load the channel's submit page under AppContext.API: hcSubmit.jsp when
		// huicao is set, bfSubmit.jsp otherwise.
		assertTrue(url, url.startsWith(AppContext.API + (huicao ? "hcSubmit.jsp?" : "bfSubmit.jsp?")));
		// the merchant's signing key stays off the client's URL
		assertFalse(url, url.contains("Md5key"));
		// The page is fetched directly from that URL. A Scanner with the \A delimiter returns the
		// whole stream as one token.
		InputStream in = new URL(url).openStream();
		String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		// The page must show the latest order id and the word unpaid, each as element text between
		// > and <.
		assertTrue(page, page.contains(">" + stub.lastOrderId(uid) + "<") && page.contains(">unpaid<"));
		return pay;
	}

	/** Asks for the SMS code and waits until the button counts down. */
	private static void askCode(final WithdrawActivity withdraw) throws Exception {
		click(withdraw, R.id.btn_code);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// A disabled code button means the countdown has begun.
				return !withdraw.findViewById(R.id.btn_code).isEnabled();
			}
		});
	}

	/** Waits for the action sheet that holds the given picker. */
	private static Dialog waitForSheet(final int pickerId) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				Dialog d = ShadowDialog.getLatestDialog();
				// Looking up the picker id tells this sheet apart from other dialogs, such as
				// loading ones.
				return d != null && d.isShowing() && d.findViewById(pickerId) != null;
			}
		});
		return ShadowDialog.getLatestDialog();
	}

	/** A tap on the lower third of a picker moves it to the next value. */
	private static void tapNext(View picker) {
		// An unlaid-out picker has height 0. Measuring it at width 300 with free height gives it a
		// size, so the touch lands inside.
		if (picker.getHeight() == 0) {
			picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			picker.layout(0, 0, picker.getMeasuredWidth(), picker.getMeasuredHeight());
		}
		// Five sixths of the height is in the lower third; for a 72-pixel picker that is y = 60.
		float x = picker.getWidth() / 2f, y = picker.getHeight() * 5f / 6f;
		long t = SystemClock.uptimeMillis();
		// DOWN and UP at the same point, 50 ms apart, form a tap.
		picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static void waitForCount(final ListView list, final int count) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				ListAdapter adapter = list.getAdapter();
				return adapter != null && adapter.getCount() >= count;
			}
		});
	}

	/** Waits for the list's rows; returns the last one as the adapter draws it. */
	private static View lastRow(ListView list) throws Exception {
		waitForCount(list, 1);
		// waitForCount(list, 1) guarantees this index is at least 0.
		int last = list.getAdapter().getCount() - 1;
		return list.getAdapter().getView(last, null, list);
	}

	/** A user scroll to the last row. */
	private static void scrollToEnd(ListView list) {
		list.setSelection(list.getAdapter().getCount() - 1);
		// Idling the main looper runs the scroll callbacks, which is where the next page gets
		// requested.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** The value a picker shows. */
	private static String shown(View picker) {
		// The picker's second child is read as its current value.
		return ((TextView) ((ViewGroup) picker).getChildAt(1)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static String money(long cents) {
		// Locale.US keeps the decimal point fixed, e.g. 123456 cents becomes "1234.56".
		return String.format(Locale.US, "%.2f", cents / 100.0);
	}
}
