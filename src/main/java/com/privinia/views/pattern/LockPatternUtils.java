package com.privinia.views.pattern;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Saves and checks the gesture password, stored as the ordered cell indices row*3+column.
 */
public class LockPatternUtils {

	private static final String NAME = "lock_pattern";
	private static final String KEY_PATTERN = "pattern";

	private Context mContext;

	public LockPatternUtils(Context context) {
		mContext = context;
	}

	private SharedPreferences getPreferences() {
		return mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	private static String patternToString(List<LockPatternView.Cell> pattern) {
		StringBuilder sb = new StringBuilder();
		for (LockPatternView.Cell cell : pattern) {
			sb.append(cell.getRow() * 3 + cell.getColumn());
		}
		return sb.toString();
	}

	/**
	 * Saves the pattern.
	 */
	public void saveLockPattern(List<LockPatternView.Cell> pattern) {
		getPreferences().edit()
				.putString(KEY_PATTERN, patternToString(pattern)).commit();
	}

	/**
	 * Whether a pattern is saved.
	 */
	public boolean savedPatternExists() {
		return getPreferences().contains(KEY_PATTERN);
	}

	/**
	 * Whether the pattern matches the saved one.
	 */
	public boolean checkPattern(List<LockPatternView.Cell> pattern) {
		String saved = getPreferences().getString(KEY_PATTERN, null);
		return saved != null && saved.equals(patternToString(pattern));
	}

	/**
	 * Clears the saved pattern.
	 */
	public void clearLock() {
		getPreferences().edit().remove(KEY_PATTERN).commit();
	}
}
