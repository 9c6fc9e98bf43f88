/*
 * Lets SafeTask subclasses skip varargs: the final override drops params and calls the no-argument
 * doInBackgroundSafely.
 */
package com.privinia.http.core;

/**
 * 简单的异常处理返回
 * 
 */
public abstract class SimpleSafeTask<T> extends SafeTask<Object, Object, T> {
	@Override
	protected final T doInBackgroundSafely(Object... params) throws Exception {
		return doInBackgroundSafely();
	}

	protected abstract T doInBackgroundSafely() throws Exception;
}
