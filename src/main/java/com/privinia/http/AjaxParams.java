package com.privinia.http;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * Request parameters, kept in insertion order and encoded as UTF-8.
 */
public class AjaxParams {

	private static final String ENCODING = "UTF-8";

	private List<NameValuePair> params = new ArrayList<NameValuePair>();

	/**
	 * Adds a parameter; a null value is skipped.
	 */
	public void put(String key, String value) {
		if (key != null && value != null) {
			params.add(new BasicNameValuePair(key, value));
		}
	}

	/**
	 * @return the parameters as a query string
	 */
	String getParamString() {
		return URLEncodedUtils.format(params, ENCODING);
	}

	/**
	 * @return the parameters as a form body
	 */
	HttpEntity getEntity() throws UnsupportedEncodingException {
		return new UrlEncodedFormEntity(params, ENCODING);
	}
}
