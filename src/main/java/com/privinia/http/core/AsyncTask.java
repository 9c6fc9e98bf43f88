package com.privinia.http.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground on a worker thread, then onPostExecute on the main
 * thread.
 */
public abstract class AsyncTask<Params, Progress, Result> {

	private static final Executor EXECUTOR = Executors.newCachedThreadPool();

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Runs on a worker thread.
	 */
	protected abstract Result doInBackground(Params... params);

	/**
	 * Runs on the main thread with the result of doInBackground.
	 */
	protected void onPostExecute(Result result) {
	}

	/**
	 * Starts the task.
	 */
	public final AsyncTask<Params, Progress, Result> execute(
			final Params... params) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Result result = doInBackground(params);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						onPostExecute(result);
					}
				});
			}
		});
		return this;
	}
}
