package com.privinia.http;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * HTTP requests. Each runs on a worker thread; its callbacks come back on the
 * main thread.
 */
public class FinalHttp {

	private static final int TIMEOUT = 15 * 1000;

	private static final Executor EXECUTOR = Executors.newCachedThreadPool();

	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Adds a header to every request of this instance.
	 */
	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	/**
	 * @param params
	 *            sent as the query string; may be null
	 */
	public void get(String url, AjaxParams params, AjaxCallBack<?> callBack) {
		send(new HttpGet(getUrlWithQueryString(url, params)), null, null,
				callBack);
	}

	/**
	 * @param params
	 *            sent as a form body; may be null
	 */
	public void post(String url, AjaxParams params, AjaxCallBack<?> callBack) {
		sendForm(new HttpPost(url), params, callBack);
	}

	public void post(String url, HttpEntity entity, String contentType,
			AjaxCallBack<?> callBack) {
		send(new HttpPost(url), entity, contentType, callBack);
	}

	/**
	 * @param params
	 *            sent as a form body; may be null
	 */
	public void put(String url, AjaxParams params, AjaxCallBack<?> callBack) {
		sendForm(new HttpPut(url), params, callBack);
	}

	public void put(String url, HttpEntity entity, String contentType,
			AjaxCallBack<?> callBack) {
		send(new HttpPut(url), entity, contentType, callBack);
	}

	public void delete(String url, AjaxCallBack<?> callBack) {
		send(new HttpDelete(url), null, null, callBack);
	}

	/**
	 * @return the url with the parameters appended as a query string
	 */
	public static String getUrlWithQueryString(String url, AjaxParams params) {
		if (params != null) {
			String query = params.getParamString();
			if (query.length() > 0) {
				url += (url.contains("?") ? "&" : "?") + query;
			}
		}
		return url;
	}

	/**
	 * Sends the params as a form body, empty when they are null.
	 */
	private void sendForm(HttpEntityEnclosingRequestBase request,
			AjaxParams params, AjaxCallBack<?> callBack) {
		HttpEntity entity = null;
		try {
			entity = (params != null ? params : new AjaxParams()).getEntity();
		} catch (Exception e) {
			// UTF-8 is always supported
		}
		send(request, entity, null, callBack);
	}

	/**
	 * Calls onStart, then runs the request on a worker thread.
	 * 
	 * @param entity
	 *            the body, for POST and PUT
	 * @param contentType
	 *            the body's type, or null to keep the headers' one
	 */
	@SuppressWarnings("unchecked")
	private void send(final HttpRequestBase request, HttpEntity entity,
			String contentType, AjaxCallBack<?> callBack) {
		final AjaxCallBack<Object> cb = (AjaxCallBack<Object>) callBack;
		for (Map.Entry<String, String> me : headers.entrySet()) {
			request.setHeader(me.getKey(), me.getValue());
		}
		if (contentType != null) {
			request.setHeader("Content-Type", contentType);
		}
		if (request instanceof HttpEntityEnclosingRequestBase) {
			((HttpEntityEnclosingRequestBase) request).setEntity(entity);
		}
		cb.onStart();
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				DefaultHttpClient client = new DefaultHttpClient();
				HttpParams httpParams = client.getParams();
				HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
				HttpConnectionParams.setSoTimeout(httpParams, TIMEOUT);
				try {
					HttpResponse response = client.execute(request);
					int status = response.getStatusLine().getStatusCode();
					HttpEntity body = response.getEntity();
					String text = body == null ? null : EntityUtils.toString(
							body, "UTF-8");
					if (status >= 300) {
						String msg = response.getStatusLine().getReasonPhrase();
						postFailure(cb, new HttpResponseException(status, msg),
								status, msg);
					} else {
						postSuccess(cb, text);
					}
				} catch (Throwable t) {
					postFailure(cb, t, 0, t.getMessage());
				} finally {
					client.getConnectionManager().shutdown();
				}
			}
		});
	}

	private void postSuccess(final AjaxCallBack<Object> cb, final String text) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				cb.onSuccess(text);
			}
		});
	}

	private void postFailure(final AjaxCallBack<Object> cb, final Throwable t,
			final int errorNo, final String msg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				cb.onFailure(t, errorNo, msg);
			}
		});
	}
}
