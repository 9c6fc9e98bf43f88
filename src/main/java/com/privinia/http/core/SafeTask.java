package com.privinia.http.core;

/**
 * A task whose background work may throw: the exception is caught and the
 * result is then null.
 */
public abstract class SafeTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {

	@Override
	protected final Result doInBackground(Params... params) {
		try {
			return doInBackgroundSafely(params);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected abstract Result doInBackgroundSafely(Params... params)
			throws Exception;
}
