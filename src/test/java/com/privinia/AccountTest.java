/*
 * Drives the account screens under Robolectric against the stub server that AppTestBase starts.
 * The tests cover registering with an SMS code, the field checks on the register and password
 * forms, logout, changing the login and pay passwords, the masked phone on the validate screen,
 * and reading a message. Each test starts real activities, types into their fields and clicks. It
 * then runs the main looper until a toast or a state change appears, and asserts on the views, on
 * AppPreference or on what the stub recorded. The private helpers at the end open the More tab and
 * the safety screen, and log in without opening the gesture screen.
 */
package com.privinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.fenvanor.invest.R;
import com.privinia.activity.AccountActivity;
import com.privinia.activity.CreateGesturePasswordActivity;
import com.privinia.activity.LoginActivity;
import com.privinia.activity.MainActivity;
import com.privinia.activity.MessageActivity;
import com.privinia.activity.MessageDetailActivity;
import com.privinia.activity.RegisterActivity;
import com.privinia.activity.SafeActivity;
import com.privinia.activity.ValidateActivity;
import com.privinia.entity.MessageItem;
import com.privinia.entity.User;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Register, log out, change passwords, the masked phone, messages. */
public class AccountTest extends AppTestBase {

	@Test
	public void registerWithSmsCode() throws Exception {
		// next() starts the activity that the click asked for, and fails if that activity is of
		// another type.
		AccountActivity account = start(AccountActivity.class);
		click(account, R.id.btn_2);
		RegisterActivity register = next(account, RegisterActivity.class);
		type(register, R.id.et_phone, "13900000009");
		click(register, R.id.btn_code);
		waitForToast("The code has been sent");
		// The test types the code the stub last issued for this phone, so it passes whatever code
		// the stub generates; it reads the code only after the sent toast shows that the request
		// reached the stub.
		type(register, R.id.et_code, stub.lastSmsCode("13900000009"));
		type(register, R.id.et_account, "dave");
		type(register, R.id.et_pwd, "dave123");
		type(register, R.id.et_pwd_1, "dave123");
		click(register, R.id.btn_register);
		waitForToast("Registered, please log in");
		// Once registration succeeds, the register screen must have asked for the login screen;
		// next() consumes that request.
		next(register, LoginActivity.class);
		assertNotNull(stub.uid("dave"));
		// the password went in the form body, not the URL
		assertNull(stub.lastQuery("app/register.do"));
	}

	@Test
	public void registerChecksItsFields() throws Exception {
		RegisterActivity register = start(RegisterActivity.class);
		click(register, R.id.btn_register);
		// Each click fails on the first field still empty, in this order: phone, code, account,
		// password, repeated password, then the mismatch.
		waitForToast(R.string.u_phone_empty);
		type(register, R.id.et_phone, "13900000008");
		click(register, R.id.btn_code);
		waitForToast("The code has been sent");
		click(register, R.id.btn_register);
		waitForToast(R.string.u_code_empty);
		// Picks a code that surely differs from the one issued: 111111 if the stub issued 000000,
		// else 000000.
		type(register, R.id.et_code, stub.lastSmsCode("13900000008").equals("000000") ? "111111" : "000000");
		click(register, R.id.btn_register);
		waitForToast(R.string.u_account_empty);
		type(register, R.id.et_account, "erin");
		click(register, R.id.btn_register);
		waitForToast(R.string.u_pwd_empty);
		type(register, R.id.et_pwd, "erin123");
		click(register, R.id.btn_register);
		waitForToast(R.string.u_pwd1_empty);
		type(register, R.id.et_pwd_1, "erin456");
		click(register, R.id.btn_register);
		waitForToast(R.string.u_pwd_not_equal);
		type(register, R.id.et_pwd_1, "erin123");
		click(register, R.id.btn_register);
		// Every local check now passes, so only the stub can refuse the wrong code, which it does
		// with the first register_error entry; no account for erin exists afterwards.
		waitForToast(array(R.array.register_error)[0]);
		assertNull(stub.uid("erin"));
	}

	@Test
	public void logout() throws Exception {
		// The helper also removes the login screen's request for the gesture screen, so later
		// next() calls do not pick it up instead.
		loginSkippingGesture("carol", "carol123");
		MainActivity main = more();
		View button = main.findViewById(R.id.btn_logout);
		// The same button view is checked again after logout, when it must be hidden.
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Confirming the dialog starts the logout; the looper then runs until the preference
		// reports the user as logged out.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !AppPreference.I().isLogin();
			}
		});
		// The cached User, stored under the class's simple name, must be cleared as well.
		assertNull(AppContext.getInstance().readObject(User.class.getSimpleName()));
		assertEquals(View.GONE, button.getVisibility());
	}

	@Test
	public void changeLoginPassword() throws Exception {
		loginSkippingGesture("alice", "alice123");
		SafeActivity safe = safe();
		type(safe, R.id.et_pwd, "alice123");
		type(safe, R.id.et_new_pwd, "alice456");
		type(safe, R.id.et_new_pwd_1, "alice456");
		click(safe, R.id.btn_change);
		waitForToast(R.string.i_modify_succeed);
		// The screen closes itself once the stub accepts the change.
		assertTrue(safe.isFinishing());

		// Logging in with the new password reaches the gesture screen, which shows the stub now
		// holds alice456; waitForNext allows for the login answer arriving later.
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.et_account, "alice");
		type(login, R.id.et_pwd, "alice456");
		click(login, R.id.btn_login);
		waitForNext(login, CreateGesturePasswordActivity.class);
	}

	@Test
	public void changePayPassword() throws Exception {
		loginSkippingGesture("bob", "bob123");
		SafeActivity safe = safe();
		click(safe, R.id.r_deal_pwd);
		// The pay option reuses the same form; the button's label confirms the switch.
		assertEquals(str(R.string.i_modify_pay_pwd), shown(safe, R.id.btn_change));
		type(safe, R.id.et_pwd, "pay456");
		type(safe, R.id.et_new_pwd, "pay999");
		type(safe, R.id.et_new_pwd_1, "pay999");
		click(safe, R.id.btn_change);
		waitForToast(R.string.i_modify_succeed);
		assertTrue(safe.isFinishing());

		// The old pay password no longer holds.
		safe = safe();
		// The option is chosen again on the fresh safety screen before typing.
		click(safe, R.id.r_deal_pwd);
		type(safe, R.id.et_pwd, "pay456");
		type(safe, R.id.et_new_pwd, "pay000");
		type(safe, R.id.et_new_pwd_1, "pay000");
		click(safe, R.id.btn_change);
		// pay456 was replaced by pay999, so the stub now refuses it with the first pwd_error
		// entry.
		waitForToast(array(R.array.pwd_error)[0]);
	}

	@Test
	public void changePasswordChecksItsFields() throws Exception {
		loginSkippingGesture("carol", "carol123");
		SafeActivity safe = safe();
		click(safe, R.id.btn_change);
		// The old password is only checked for being empty here; its correctness is left to the
		// server.
		waitForToast(R.string.i_old_pwd_empty);
		type(safe, R.id.et_pwd, "wrong");
		click(safe, R.id.btn_change);
		waitForToast(R.string.i_new_pwd_empty);
		type(safe, R.id.et_new_pwd, "carol456");
		click(safe, R.id.btn_change);
		waitForToast(R.string.i_new_pwd_1_empty);
		type(safe, R.id.et_new_pwd_1, "carol789");
		click(safe, R.id.btn_change);
		waitForToast(R.string.i_new_pwd_not_equal);
		type(safe, R.id.et_new_pwd_1, "carol456");
		click(safe, R.id.btn_change);
		// All local checks pass, so the stub refuses the old password "wrong", and the screen
		// stays open.
		waitForToast(array(R.array.pwd_error)[0]);
		assertFalse(safe.isFinishing());
	}

	@Test
	public void maskedPhone() throws Exception {
		loginSkippingGesture("bob", "bob123");
		MainActivity main = more();
		click(main, R.id.layout_validate);
		ValidateActivity validate = next(main, ValidateActivity.class);
		// Eleven characters: the first three digits, five stars, then the last three digits.
		assertEquals("138*****002", shown(validate, R.id.tv_phone));
	}

	@Test
	public void readMessage() throws Exception {
		loginSkippingGesture("carol", "carol123");
		AccountActivity account = start(AccountActivity.class);
		click(account, R.id.layout_my_message);
		final MessageActivity messages = next(account, MessageActivity.class);
		final ListView list = (ListView) messages.findViewById(R.id.listView1);
		// The adapter is set only after the list has loaded from the stub.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		String[] status = array(R.array.message_status);
		// The first message starts with status 1 and must show status 3 after it is read.
		assertEquals(status[1], status(list, 0));
		// Kept so the status the stub recorded for this message can be checked.
		String id = ((MessageItem) list.getAdapter().getItem(0)).getId();

		// Clicking a freshly built row fires the list's item listener; the request is peeked, not
		// removed, so next() can still start it and the result can be matched to it.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent request = shadowOf(messages).peekNextStartedActivity();
		final MessageDetailActivity detail = next(messages, MessageDetailActivity.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The title is filled only once the detail has loaded from the stub.
				return shown(detail, R.id.tv_msg_title).length() > 0;
			}
		});
		// Opening the detail made the stub mark the message with status 3.
		assertEquals(3, stub.mailStatus(id));
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
		// The detail's result code and intent are delivered to the message screen by hand, matched
		// to the intent that started the detail; the screen then updates the row.
		shadowOf(messages).receiveResult(request, shadowOf(detail).getResultCode(),
				shadowOf(detail).getResultIntent());
		assertEquals(status[3], status(list, 0));
	}

	@Test
	public void messagesAskForLogin() throws Exception {
		AccountActivity account = start(AccountActivity.class);
		click(account, R.id.layout_my_message);
		MessageActivity messages = next(account, MessageActivity.class);
		// Without a login, the message screen shows a toast and finishes instead of loading.
		waitForToast(R.string.i_please_login);
		assertTrue(messages.isFinishing());
	}

	/** Logs in through the login screen and drops its request for the gesture screen. */
	private static void loginSkippingGesture(String name, String pwd) throws Exception {
		// login() returns once the preference says logged in, by which time the gesture screen
		// request is queued; this call removes it and fails if there was none.
		assertNotNull(shadowOf(login(name, pwd)).getNextStartedActivity());
	}

	private static String shown(Activity a, int id) {
		// Searching from the decor view finds the view anywhere in the window.
		return text(a.getWindow().getDecorView(), id);
	}

	/** The status text of the row at that position, as the list's adapter draws it. */
	private static String status(ListView list, int position) {
		// A null convertView makes the adapter build a new row from its current data, so the text
		// reflects updates without a layout pass.
		return text(list.getAdapter().getView(position, null, list), R.id.tv_status);
	}

	/** Starts the app's home screen and shows its More tab. */
	private static MainActivity more() throws Exception {
		final MainActivity main = start(MainActivity.class);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("4");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return main.findViewById(R.id.layout_safe) != null;
			}
		});
		return main;
	}

	/** Opens the account safety screen from the More tab. */
	private static SafeActivity safe() throws Exception {
		Activity main = more();
		click(main, R.id.layout_safe);
		// Clicking the safety entry must start SafeActivity, which next() then starts.
		return next(main, SafeActivity.class);
	}
}
