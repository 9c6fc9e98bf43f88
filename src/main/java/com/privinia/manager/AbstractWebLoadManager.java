/*
 * Base for the request managers: a subclass builds its parameters, calls startLoad or
 * startLoadEntity, and turns the response text into T in parseJSON. One shared AjaxCallBack turns
 * HTTP events into OnWebLoadListener calls in this order: OnStart, then either OnError with a
 * localized message or OnSucceed. After OnSucceed, a JSONParseTask parses the body and hands the
 * result to OnEnd. The listener is read when each event fires, so it must be set before a load
 * starts, and each request uses a fresh FinalHttp.
 */
package com.privinia.manager;

import android.text.TextUtils;
import android.util.Log;

import com.privinia.AppContext;
import com.fenvanor.invest.R;
import com.privinia.http.AjaxCallBack;
import com.privinia.http.AjaxParams;
import com.privinia.http.FinalHttp;
import com.privinia.http.core.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;

/**
 * 所有的交易接口都需要处理的几种操作：
 * <p>
 * 操作流程：
 * <p>
 * > 交易中（加载框）
 * <p>
 * > 交易网络错误（错误提示）
 * <p>
 * > 交易端错误（错误提示）
 * <p>
 * > 交易成功（解析数据）
 * <p>
 * > 交易后（解析数据完成后隐藏加载框）
 * <p>
 */
public abstract class AbstractWebLoadManager<T> {

	/**
	 * 网络状态接口
	 */
	private OnWebLoadListener<T> mOnWebLoadListener;
	/**
	 * 回调接口
	 */
	private AjaxCallBack<Object> callBack = new AjaxCallBack<Object>() {
		
		@Override
		public void onStart() {
			super.onStart();

			// With no listener set, the events are still received but nobody is told.
			if (mOnWebLoadListener != null) {
				mOnWebLoadListener.OnStart();
			}
		}
		
		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);

			if (mOnWebLoadListener != null) {
				// Connection exceptions become the codes -1 and -2, so they share one lookup table
				// with the HTTP status codes 404 and 500.
				if (t instanceof ConnectTimeoutException) {
					errorNo = -1;
				} else if (t instanceof HttpHostConnectException) {
					errorNo = -2;
				}

				// The net_error array needs at least five entries: 0 to 3 match the codes -1, -2,
				// 404 and 500, and 4 is the fallback. For example, a ConnectTimeoutException gives
				// errors[0].
				String[] errors = AppContext.getInstance().getResources()
						.getStringArray(R.array.net_error);
				Map<Integer, String> error_map = new HashMap<Integer, String>();
				error_map.put(-1, errors[0]);
				error_map.put(-2, errors[1]);
				error_map.put(404, errors[2]);
				error_map.put(500, errors[3]);
				String error = error_map.get(errorNo);
				// A code missing from the map, such as 503, gets errors[4].
				if (TextUtils.isEmpty(error)) {
					error = errors[4];
				}

				mOnWebLoadListener.OnError(error);
			}
		}

		@Override
		public void onSuccess(Object object) {
			super.onSuccess(object);
		
			// OnSucceed carries no data and fires before parsing; OnEnd comes later with the
			// parsed object.
			if (mOnWebLoadListener != null) {
				mOnWebLoadListener.OnSucceed();
			}
			// A null or empty body skips parsing, so OnEnd is not called for that response.
			if(object!=null){
				String json = object.toString();
				if (!TextUtils.isEmpty(json)) {
					
					Log.e("json", json);

					startParseJSON(json);
				}
			}
		}
	};

	/**
	 * 网络状态事件回调
	 * 
	 */
	public static interface OnWebLoadListener<T> {
		/**
		 * 网络启动事件
		 */
		void OnStart();

		/**
		 * 网络失败事件
		 * 
		 * @param err
		 *            错误信息
		 */
		void OnError(String err);

		/**
		 * 网络连接成功事件，此时没有对象要解析
		 */
		void OnSucceed();

		/**
		 * 网络解析数据
		 * 
		 * @param t
		 *            要解析的数据
		 */
		void OnEnd(T t);
	}

	public void setOnWebLoadListener(OnWebLoadListener<T> l) {
		// Only one listener is held; a second call replaces the first.
		mOnWebLoadListener = l;
	}

	enum Method {
		POST, GET, PUT, DELETE;
	}

	/**
	 * 启动网络连接
	 * 
	 * @param url
	 *            服务器链接
	 * @param paramMap
	 *            请求参数
	 * @param method
	 *            请求方法
	 * @param headMap
	 *            请求的http头信息(不需要添加Content-Type，已经加好了)
	 */
	public void startLoad(String url, Map<String, String> paramMap,
			Map<String, String> headMap, Method method) {
		FinalHttp http = new FinalHttp();
		AjaxParams params = null;
		// A null paramMap leaves params null, and that null is passed on to the FinalHttp call.
		if (paramMap != null) {
			params = new AjaxParams();
			for (Map.Entry<String, String> me : paramMap.entrySet()) {
				String key = me.getKey();
				String value = me.getValue();
				params.put(key, value);
			}
		}
		// The default headers are written first and then the caller's map, so a caller's Accept or
		// Content-Type replaces the default for that key.
		Map<String, String> headTempMap = new HashMap<String, String>();
		headTempMap.put("Content-Type", "application/x-www-form-urlencoded");
		headTempMap.put("Accept", "application/json");
		if (headMap != null) {
			headTempMap.putAll(headMap);
		}
		for (Map.Entry<String, String> me : headTempMap.entrySet()) {
			String key = me.getKey();
			String value = me.getValue();
			http.addHeader(key, value);
		}
		// DELETE ignores params and sends only the URL.
		switch (method) {
		case POST:
			http.post(url, params, callBack);
			break;
		case GET:
			http.get(url, params, callBack);
			break;
		case PUT:
			http.put(url, params, callBack);
			break;
		case DELETE:
			http.delete(url, callBack);
			break;
		}
	}
	
	/**
	 * Sends body as a UTF-8 string entity, passing "application/json" as the content type for POST
	 * and PUT; GET and DELETE send no body.
	 */
	public void startLoadEntity(String url, String body, Map<String, String> headMap, Method method) {
		FinalHttp http = new FinalHttp();
		HttpEntity entity = null;
		try {
			// If the encoding call throws, entity stays null and is passed on unchanged.
			entity = new StringEntity(body, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String, String> headTempMap = new HashMap<String, String>();
		headTempMap.put("Content-Type", "application/x-www-form-urlencoded");
		headTempMap.put("Accept", "application/json");
		if (headMap != null) {
			headTempMap.putAll(headMap);
		}
		for (Map.Entry<String, String> me : headTempMap.entrySet()) {
			String key = me.getKey();
			String value = me.getValue();
			http.addHeader(key, value);
		}
		switch (method) {
		case POST:
			http.post(url, entity, "application/json",callBack);
			break;
		case GET:
			http.get(url, null, callBack);
			break;
		case PUT:
			http.put(url, entity, "application/json", callBack);
			break;
		case DELETE:
			http.delete(url, callBack);
			break;
		}
	}

	/**
	 * 启动网络连接
	 * 
	 * @param url
	 *            服务器链接
	 * @param paramMap
	 *            请求参数
	 * @param method
	 *            请求方法
	 */
	public void startLoad(String url, Map<String, String> paramMap,
			Method method) {
		// Uses only the default Content-Type and Accept headers.
		startLoad(url, paramMap, null, method);
	}

	private void startParseJSON(String json) {
		// A new task is created per response.
		JSONParseTask task = new JSONParseTask();
		task.execute(json);
	}

	/**
	 * 转换JSON
	 * 
	 * @param json
	 *            json字符串
	 * @return 对象
	 */
	protected abstract T parseJSON(String json);

	class JSONParseTask extends AsyncTask<String, Void, T> {
		@Override
		protected T doInBackground(String... params) {
			T t = null;
			try {
				// Any exception from parseJSON leaves t null, so OnEnd receives null and listeners
				// must check for it.
				t = parseJSON(params[0]);
			} catch (Exception e) {
			}
			return t;
		}

		@Override
		protected void onPostExecute(T result) {
			super.onPostExecute(result);
		
			if (mOnWebLoadListener != null) {
				mOnWebLoadListener.OnEnd(result);
			}
		}
	}
}
