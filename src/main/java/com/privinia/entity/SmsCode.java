package com.privinia.entity;

import java.io.Serializable;

/**
 * Answer to an SMS code request. randomCode and recivePhone go back to the server with the code
 * the user types.
 */
public class SmsCode implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private String randomCode;
	private String recivePhone;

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

	public String getRandomCode() {
		return randomCode;
	}

	public void setRandomCode(String randomCode) {
		this.randomCode = randomCode;
	}

	public String getRecivePhone() {
		return recivePhone;
	}

	public void setRecivePhone(String recivePhone) {
		this.recivePhone = recivePhone;
	}
}
