/*
 * Drives the lending screens end to end under Robolectric, comparing what they show with values
 * read back from stub, whose amounts are in cents. Each test starts an activity through
 * AppTestBase helpers and polls with waitFor until asynchronous loads fill the views. Navigation
 * runs through the private helpers at the bottom. investList and debtList switch the main screen
 * to tab "2". loaded polls the fragment in fragment_container until its ListView has an adapter,
 * and openDetail clicks a row and waits for the next screen's title. A typed 100 yuan is therefore
 * checked as 10000.
 */
package com.privinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import com.fenvanor.invest.R;
import com.privinia.activity.DebtActivity;
import com.privinia.activity.DebtDetailActivity;
import com.privinia.activity.InvestActivity;
import com.privinia.activity.InvestDetailActivity;
import com.privinia.activity.LauncherActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MainActivity;
import com.privinia.activity.MyDebtActivity;
import com.privinia.activity.MyInvestActivity;
import com.privinia.fragment.DebtFragment;
import com.privinia.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Loans, investing, the debt market, bids, my investments, my debts. The seed lists
 * loans newest first (102, 101, 103, 104, 105) and debts 301, 302.
 */
public class InvestTest extends AppTestBase {

	@Test
	public void investTabListsLoansAndOpensOne() throws Exception {
		// Starting from the launcher also covers the start-up path; waitForNext yields the
		// MainActivity that the launcher started.
		MainActivity main = waitForNext(start(LauncherActivity.class), MainActivity.class);
		final ListView list = investList(main);
		// This order is the seed's newest-first order 102, 101, 103, 104, 105, so position 1 is
		// loan 101, the one whose open amount is read below.
		assertEquals(Arrays.asList("Car purchase loan", "Shop expansion loan", "Equipment loan",
				"Renovation loan", "Working capital loan"), titles(list));
		// pulling again (once the header is back) loads the list anew
		final ListAdapter first = list.getAdapter();
		final PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.rotate_header_list_view_frame);
		// autoRefresh is retried on each poll until a pull is accepted. The wait compares adapter
		// identity, so it ends only when the list gets a new adapter object; new data put into the
		// old adapter would never end it.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				ptr.autoRefresh();
				return list.getAdapter() != first;
			}
		});
		// Position 1 is loan 101 in the seed order.
		InvestDetailActivity detail = openDetail(main, list, 1, InvestDetailActivity.class,
				R.id.tv_brrow_title);
		View root = detail.getWindow().getDecorView();
		assertEquals("Shop expansion loan", text(root, R.id.tv_brrow_title));
		// openAmount is in cents, and valueOf with scale 2 shifts the point: 123456 becomes
		// "1234.56", which must start tv_invest, followed by the yuan unit and a slash.
		String open = BigDecimal.valueOf(stub.openAmount("101"), 2).toPlainString();
		assertTrue(text(root, R.id.tv_invest).startsWith(open + str(R.string.i_yuan) + "/"));
	}

	/**
	 * Every seed position is opened from the same main screen, and its invest button is checked
	 * for both text and enabled state.
	 */
	@Test
	public void loanDetailButtonFollowsBorrowStatus() throws Exception {
		MainActivity main = start(MainActivity.class);
		ListView list = investList(main);
		// One expected button text per seed position. Only the first two loans are open for
		// investment, which the i < 2 check on isEnabled encodes; the other three show status
		// texts on a disabled button.
		int[] texts = { R.string.i_invest_ljtb, R.string.i_invest_ljtb, R.string.i_invest_zzfs,
				R.string.i_invest_zzhk, R.string.i_invest_yjhw };
		for (int i = 0; i < texts.length; i++) {
			InvestDetailActivity detail = openDetail(main, list, i, InvestDetailActivity.class,
					R.id.tv_brrow_title);
			Button button = (Button) detail.findViewById(R.id.btn_invest);
			assertEquals(str(texts[i]), button.getText().toString());
			assertEquals(i < 2, button.isEnabled());
		}
	}

	/**
	 * Measures the effect of a successful investment by reading both stub figures before and
	 * after.
	 */
	@Test
	public void investLowersBalanceAndOpenAmount() throws Exception {
		String bob = stub.uid("bob");
		long balance = stub.balance(bob), open = stub.openAmount("101");
		InvestActivity invest = openInvest("bob", "bob123");
		// The expected label is the i_balance_1 string with its %s replaced by the literal 5000.0.
		assertEquals(str(R.string.i_balance_1).replace("%s", "5000.0"), text(invest.getWindow()
				.getDecorView(), R.id.tv_balance));
		type(invest, R.id.et_num, "100");
		type(invest, R.id.et_pwd, "pay456");
		click(invest, R.id.btn_invest);
		// The success toast is awaited before stub is read, so the request has been served when
		// the balances are compared.
		waitForToast(R.string.i_invest_succeed);
		assertTrue(invest.isFinishing());
		// 100 yuan typed is 10000 cents, taken from bob's balance and from loan 101's open amount
		// alike.
		assertEquals(balance - 10000, stub.balance(bob));
		assertEquals(open - 10000, stub.openAmount("101"));
	}

	@Test
	public void investChecksAmountPasswordAndBalance() throws Exception {
		String carol = stub.uid("carol");
		long open = stub.openAmount("101");
		InvestActivity invest = openInvest("carol", "carol123");
		// Each click adds one more field and expects the next toast, which pins the order of
		// checks: amount first, then pay password, then the server's answer.
		click(invest, R.id.btn_invest);
		waitForToast(R.string.i_money_empty);
		type(invest, R.id.et_num, "100");
		click(invest, R.id.btn_invest);
		waitForToast(R.string.i_pwd_empty);
		type(invest, R.id.et_pwd, "wrong");
		click(invest, R.id.btn_invest);
		// A wrong pay password gets the first entry of invest_money_error back from the server.
		waitForToast(array(R.array.invest_money_error)[0]);
		// carol's balance is 0: the right pay password with any amount is too much.
		ShadowToast.reset();
		type(invest, R.id.et_pwd, "pay789");
		click(invest, R.id.btn_invest);
		waitForToast(array(R.array.invest_money_error)[0]);
		// Neither rejected attempt may move money: carol's balance stays 0 and loan 101's open
		// amount is unchanged.
		assertEquals(0, stub.balance(carol));
		assertEquals(open, stub.openAmount("101"));
	}

	@Test
	public void debtMarketListsDebtsAndOpensOne() throws Exception {
		MainActivity main = start(MainActivity.class);
		ListView list = debtList(main);
		// Both seed debts show the same loan title, so the two rows are told apart by their detail
		// screens below.
		assertEquals(Arrays.asList("Renovation loan", "Renovation loan"), titles(list));
		DebtDetailActivity detail = openDetail(main, list, 0, DebtDetailActivity.class,
				R.id.tv_debt_title);
		// Position 0 is debt 301, whose base amount shows as 5800.0 plus the yuan unit, and whose
		// bid button is enabled.
		assertEquals("5800.0" + str(R.string.i_yuan), text(detail.getWindow().getDecorView(),
				R.id.tv_base));
		assertTrue(detail.findViewById(R.id.btn_invest).isEnabled());
		detail = openDetail(main, list, 1, DebtDetailActivity.class, R.id.tv_debt_title);
		Button button = (Button) detail.findViewById(R.id.btn_invest);
		assertFalse(button.isEnabled());
		// Debt 302 cannot take bids; its disabled button carries the fourth debt_status text.
		assertEquals(array(R.array.debt_status)[3], button.getText().toString());
	}

	@Test
	public void bidReachesTheStandIn() throws Exception {
		// Logging in before the main screen starts means the bid is sent as alice.
		login("alice", "alice123");
		DebtActivity debt = openDebt();
		type(debt, R.id.et_num, "5900");
		type(debt, R.id.et_pwd, "pay123");
		click(debt, R.id.btn_invest);
		waitForToast(R.string.i_invest_succeed);
		// A 5900 bid is stored as 590000 cents, the new highest bid on debt 301.
		assertEquals(590000, stub.highBid("301"));
	}

	@Test
	public void bidChecksAmountAndPassword() throws Exception {
		login("carol", "carol123");
		// The highest bid is captured first so the test can show that neither rejected click
		// changed it.
		long high = stub.highBid("301");
		DebtActivity debt = openDebt();
		click(debt, R.id.btn_invest);
		waitForToast(R.string.i_money_empty);
		type(debt, R.id.et_num, "9000");
		click(debt, R.id.btn_invest);
		waitForToast(R.string.i_pwd_empty);
		assertEquals(high, stub.highBid("301"));
	}

	@Test
	public void myInvestmentsShowThreeLists() throws Exception {
		login("alice", "alice123");
		// Cell 0 of the home grid opens my investments, whose first list is shown without a click.
		MyInvestActivity my = openFromHome(0, MyInvestActivity.class);
		FragmentManager fm = my.getSupportFragmentManager();
		// Each radio click swaps the fragment in fragment_container; loaded looks it up by id
		// again, so the titles come from the new list.
		assertEquals(Arrays.asList("Shop expansion loan", "Equipment loan"), titles(loaded(fm)));
		click(my, R.id.r_return);
		assertEquals(Arrays.asList("Renovation loan", "Renovation loan"), titles(loaded(fm)));
		click(my, R.id.r_returned);
		assertEquals(Arrays.asList("Working capital loan"), titles(loaded(fm)));
	}

	@Test
	public void myInvestmentsLeftWhileLoading() throws Exception {
		login("alice", "alice123");
		leaveWhileLoading(new Callable<ActivityController<?>>() {
			public ActivityController<?> call() {
				// setup runs the activity through its lifecycle so its load is under way when
				// leaveWhileLoading gets it.
				return Robolectric.buildActivity(MyInvestActivity.class).setup();
			}
		});
	}

	@Test
	public void myInvestmentsAskForLoginWhenLoggedOut() throws Exception {
		// Without a login, cell 0 leads to LoginActivity instead of my investments.
		openFromHome(0, LoginActivity.class);
		waitForToast(R.string.u_please_login);
	}

	@Test
	public void myDebtsShowThreeLists() throws Exception {
		login("bob", "bob123");
		// Cell 5 of the home grid opens my debts.
		MyDebtActivity my = openFromHome(5, MyDebtActivity.class);
		FragmentManager fm = my.getSupportFragmentManager();
		// bob's investments are open for bids or at auction: none is transferable.
		ListView assignable = loaded(fm);
		// An adapter with no rows must bring up the list's empty view.
		assertEquals(0, assignable.getAdapter().getCount());
		assertEquals(View.VISIBLE, assignable.getEmptyView().getVisibility());
		click(my, R.id.r_debting);
		assertEquals(Arrays.asList("Renovation loan"), titles(loaded(fm)));
		click(my, R.id.r_debted);
		assertEquals(Arrays.asList("Renovation loan"), titles(loaded(fm)));
	}

	/** Switches to the Invest tab; its loan list once autoRefresh has loaded it. */
	private static ListView investList(MainActivity main) throws Exception {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("2");
		// The tab is switched before finance is called, so the tab's fragment is being created
		// when finance polls for it.
		return loaded(finance(main));
	}

	/** The child fragments of the Invest tab, once it is shown. */
	private static FragmentManager finance(final MainActivity main) throws Exception {
		// The tab fragment attaches asynchronously. Polling by tag first keeps the
		// getChildFragmentManager call below from running on null.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return main.getSupportFragmentManager().findFragmentByTag("2") != null;
			}
		});
		return main.getSupportFragmentManager().findFragmentByTag("2").getChildFragmentManager();
	}

	/** Switches the Invest tab to the debt market and waits for its list. */
	private static ListView debtList(MainActivity main) throws Exception {
		// The Invest tab and its loan list come first, because the r_debt button lives in that
		// tab's layout.
		investList(main);
		main.findViewById(R.id.r_debt).performClick();
		final FragmentManager fm = finance(main);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Without this wait, loaded would accept the loan list fragment still sitting in
				// fragment_container.
				return fm.findFragmentById(R.id.fragment_container) instanceof DebtFragment;
			}
		});
		return loaded(fm);
	}

	/** The list of the fragment in fragment_container once its adapter is set. */
	private static ListView loaded(final FragmentManager fm) throws Exception {
		// A one-element array lets the anonymous Callable pass out the found list, since captured
		// locals must be final.
		final ListView[] list = new ListView[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				Fragment f = fm.findFragmentById(R.id.fragment_container);
				// Both the fragment and its view can be null while the fragment is still being
				// created, so both are checked before the lookup.
				list[0] = f == null || f.getView() == null ? null
						: (ListView) f.getView().findViewById(R.id.listView1);
				return list[0] != null && list[0].getAdapter() != null;
			}
		});
		return list[0];
	}

	private static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built fresh with no recycled view and read at tv_title; an empty adapter
			// gives an empty list.
			titles.add(text(list.getAdapter().getView(i, null, list), R.id.tv_title));
		}
		return titles;
	}

	/** Clicks a row and starts the detail it asks for, then waits for its title. */
	private static <T extends FragmentActivity> T openDetail(MainActivity main, ListView list,
			int position, Class<T> type, final int titleId) throws Exception {
		// With a null view, the position is passed as both position and id.
		list.performItemClick(null, position, position);
		final T detail = waitForNext(main, type);
		// The detail fills its views asynchronously; a non-empty title shows the data has arrived.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(detail.getWindow().getDecorView(), titleId).length() > 0;
			}
		});
		return detail;
	}

	/** Logs in, opens loan 101 and clicks its invest button. */
	private static InvestActivity openInvest(String name, String pwd) throws Exception {
		login(name, pwd);
		MainActivity main = start(MainActivity.class);
		// Position 1 is loan 101, the loan whose open amount the invest tests check.
		InvestDetailActivity detail = openDetail(main, investList(main), 1,
				InvestDetailActivity.class, R.id.tv_brrow_title);
		click(detail, R.id.btn_invest);
		return next(detail, InvestActivity.class);
	}

	/** Opens debt 301 from the debt market and clicks its bid button. */
	private static DebtActivity openDebt() throws Exception {
		MainActivity main = start(MainActivity.class);
		// Position 0 in the debt market is debt 301, the debt whose highest bid the bid tests
		// check.
		DebtDetailActivity detail = openDetail(main, debtList(main), 0, DebtDetailActivity.class,
				R.id.tv_debt_title);
		click(detail, R.id.btn_invest);
		return next(detail, DebtActivity.class);
	}

	/** Clicks a cell of the home grid and starts the screen it asks for. */
	private static <T extends FragmentActivity> T openFromHome(int cell, Class<T> type) throws Exception {
		MainActivity main = start(MainActivity.class);
		// Tag "1" is the home tab; its fragment must already have a view holding gridView1.
		AdapterView<?> grid = (AdapterView<?>) main.getSupportFragmentManager().findFragmentByTag("1")
				.getView().findViewById(R.id.gridView1);
		grid.performItemClick(null, cell, cell);
		return next(main, type);
	}
}
