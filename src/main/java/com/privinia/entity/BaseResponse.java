package com.privinia.entity;

import java.io.Serializable;

/**
 * Plain server answer: error -1 means success, any other value indexes the caller's
 * message array.
 */
public class BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
