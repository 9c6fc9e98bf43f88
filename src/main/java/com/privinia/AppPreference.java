/*
 * Keeps the login flag, account and password in one private SharedPreferences file, reached
 * through the single object that I() creates on first use. Every call looks the file up through
 * AppContext's instance, so AppContext.onCreate must have run first; BaseActivity and
 * LauncherActivity check isLogin before they show the gesture lock.
 */
package com.privinia;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User settings kept in SharedPreferences.
 */
public class AppPreference {

	private static final String NAME = "app_preference";
	private static final String KEY_LOGIN = "login";
	private static final String KEY_ACCOUNT = "account";
	private static final String KEY_PASSWORD = "password";

	private static AppPreference instance;

	private AppPreference() {
	}

	/**
	 * Synchronized so that two first callers still get one object; it has no fields, so each
	 * getter or setter works on the file directly.
	 */
	public static synchronized AppPreference I() {
		if (instance == null) {
			instance = new AppPreference();
		}
		return instance;
	}

	private SharedPreferences getPreferences() {
		return AppContext.getInstance().getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
	}

	public boolean isLogin() {
		return getPreferences().getBoolean(KEY_LOGIN, false);
	}

	public void setLogin(boolean login) {
		getPreferences().edit().putBoolean(KEY_LOGIN, login).commit();
	}

	public void setAccount(String account) {
		getPreferences().edit().putString(KEY_ACCOUNT, account).commit();
	}

	public void setPassword(String password) {
		getPreferences().edit().putString(KEY_PASSWORD, password).commit();
	}
}
