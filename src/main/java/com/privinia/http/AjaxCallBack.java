package com.privinia.http;

/**
 * Callbacks of a {@link FinalHttp} request, all on the main thread: onStart
 * first, then either onSuccess or onFailure.
 * 
 * @param <T>
 *            the result type; the result is the response body as a String
 */
public abstract class AjaxCallBack<T> {

	public void onStart() {
	}

	public void onSuccess(T t) {
	}

	/**
	 * @param t
	 *            the exception
	 * @param errorNo
	 *            the HTTP status, or 0 when no answer came
	 * @param strMsg
	 *            the error text
	 */
	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
