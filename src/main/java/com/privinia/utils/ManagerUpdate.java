/*
 * The class reads best in call order. showDownloadDialog makes the dialog, completes a relative
 * url and starts downloadApk. downloadApk streams to a file on its own thread. postProgress and
 * postFinish return work to the UI thread through a main-looper Handler. The cancel button and
 * that thread share only cancelUpdate, and postFinish ends the flow by installing the file or
 * showing a toast.
 */
package com.privinia.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.fenvanor.invest.R;
import com.privinia.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version with a progress dialog, then opens the package
 * installer on it through the app's FileProvider.
 */
public class ManagerUpdate {

	/**
	 * Used for both the connect and the read timeout, 15 000 ms each.
	 */
	private static final int TIMEOUT = 15 * 1000;

	private Context mContext;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Dialog mDownloadDialog;
	private ProgressBar mProgress;
	/**
	 * Set by the cancel button; the download stops at its next read.
	 */
	private volatile boolean cancelUpdate;

	/**
	 * @param context
	 *            the activity that shows the dialogs
	 */
	public ManagerUpdate(Context context) {
		mContext = context;
	}

	/**
	 * Shows the progress dialog and starts the download.
	 * 
	 * @param url
	 *            absolute, or relative to {@link AppContext#API}
	 */
	public void showDownloadDialog(String url) {
		View v = LayoutInflater.from(mContext).inflate(
				R.layout.softupdate_progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
		// The dialog cannot be cancelled with back, so the negative button is the only way to stop
		// a running download.
		mDownloadDialog = new AlertDialog.Builder(mContext)
				.setTitle(R.string.soft_updating)
				.setView(v)
				.setCancelable(false)
				.setNegativeButton(R.string.soft_update_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The flag is never cleared here, so once set it also stops any
								// later download started on this same instance before its first
								// read.
								cancelUpdate = true;
								dialog.dismiss();
							}
						}).create();
		mDownloadDialog.show();

		// A url with no scheme such as "/files/app.apk" loses its leading slash and becomes API +
		// "files/app.apk". One with a scheme passes through unchanged.
		if (Uri.parse(url).getScheme() == null) {
			url = AppContext.API + (url.startsWith("/") ? url.substring(1) : url);
		}
		downloadApk(url);
	}

	private void downloadApk(final String url) {
		// A fixed name in the internal files directory, so each download overwrites the file from
		// the previous one.
		final File apkFile = new File(mContext.getFilesDir(), "update.apk");
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean done = false;
				HttpURLConnection conn = null;
				InputStream is = null;
				FileOutputStream fos = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(TIMEOUT);
					conn.setReadTimeout(TIMEOUT);
					// A status of 300 or more skips reading, so done stays false and the file is
					// deleted and reported as a failure.
					if (conn.getResponseCode() < 300) {
						// getContentLength gives -1 when the length is unknown; progress is then
						// never posted and the bar stays where it started.
						int length = conn.getContentLength();
						is = conn.getInputStream();
						fos = new FileOutputStream(apkFile);
						byte[] buf = new byte[8192];
						int count = 0;
						int read;
						// The flag is checked before each read, so a cancel takes effect at the
						// latest after the read in progress returns or times out.
						while (!cancelUpdate && (read = is.read(buf)) != -1) {
							fos.write(buf, 0, read);
							count += read;
							if (length > 0) {
								// The long product avoids int overflow past about 21 MB. For
								// example, 4 096 000 of 8 192 000 bytes gives 409 600 000 / 8 192
								// 000 = 50.
								postProgress((int) (count * 100L / length));
							}
						}
						// A loop ended by cancel does not count as done, even if the last read had
						// reached the end.
						done = !cancelUpdate;
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Both streams are closed before the delete below; an error while closing is
					// swallowed so the disconnect still runs.
					try {
						if (fos != null) {
							fos.close();
						}
						if (is != null) {
							is.close();
						}
					} catch (Exception e) {
					}
					if (conn != null) {
						conn.disconnect();
					}
				}
				// Removes a partial or failed file so it cannot be opened later.
				if (!done) {
					apkFile.delete();
				}
				// null tells postFinish that there is no file, whether from failure or cancel.
				postFinish(done ? apkFile : null);
			}
		}).start();
	}

	private void postProgress(final int progress) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Runs on the main thread; mProgress was assigned in showDownloadDialog before the
				// thread started.
				mProgress.setProgress(progress);
			}
		});
	}

	/**
	 * Closes the dialog, then opens the installer on the file, or tells of the
	 * failure when there is no file and the user did not cancel.
	 */
	private void postFinish(final File apkFile) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// The cancel button may already have dismissed the dialog.
				if (mDownloadDialog.isShowing()) {
					try {
						mDownloadDialog.dismiss();
					} catch (Exception e) {
						// its activity is gone
					}
				}
				if (apkFile != null) {
					installApk(apkFile);
				} else if (!cancelUpdate) {
					// Takes the entry at index 4, so net_error needs at least five items or this
					// throws.
					String[] errors = mContext.getResources().getStringArray(
							R.array.net_error);
					UIHelper.showToast(mContext, errors[4]);
				}
			}
		});
	}

	private void installApk(File apkFile) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
		// authority is declared and its paths cover the files directory.
		intent.setDataAndType(FileProvider.getUriForFile(mContext,
				mContext.getPackageName() + ".fileprovider", apkFile),
				"application/vnd.android.package-archive");
		// NEW_TASK allows starting from a non-activity context; the read grant lets the installer
		// open the content URI.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_GRANT_READ_URI_PERMISSION);
		mContext.startActivity(intent);
	}
}
