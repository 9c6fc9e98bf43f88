package com.privinia.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvanor.invest.R;

/**
 * UI helpers: toasts, the loading dialog and the app version.
 */
public class UIHelper {

	/**
	 * The loading dialog shown now, if any.
	 */
	private static Dialog sDialog;

	/**
	 * Shows nothing when the context is null, as a detached fragment's activity is.
	 */
	public static void showToast(Context context, int resId) {
		if (context == null) {
			return;
		}
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows nothing when the context is null or the text is empty.
	 */
	public static void showToast(Context context, String text) {
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the loading dialog with the default text.
	 * 
	 * @param context
	 *            the activity
	 */
	public static void showDialog(Context context) {
		showDialog(context, R.string.com_loading);
	}

	/**
	 * Shows the loading dialog, replacing an earlier one.
	 * 
	 * @param context
	 *            the activity
	 * @param msgResId
	 *            the text
	 */
	public static void showDialog(Context context, int msgResId) {
		dismissDialog();
		Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.dialog_loading);
		((TextView) dialog.findViewById(R.id.loading_txt)).setText(msgResId);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		sDialog = dialog;
	}

	/**
	 * Dismisses the loading dialog, if one is shown.
	 */
	public static void dismissDialog() {
		Dialog dialog = sDialog;
		sDialog = null;
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				// its activity is gone
			}
		}
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * Masks a name: its first character followed by ***.
	 * 
	 * @return "" for null or empty input
	 */
	public static String asterisk(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		return name.substring(0, 1) + "***";
	}
}
