package com.privinia.entity;

import java.io.Serializable;

/**
 * The logged-in user, parsed from the whole login answer and cached under its simple class
 * name. usableSum is written back when the account screen reloads the balance.
 */
public class User implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private String id;
	private String username;
	private double usableSum;
	private String mobilePhone;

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

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public double getUsableSum() {
		return usableSum;
	}

	public void setUsableSum(double usableSum) {
		this.usableSum = usableSum;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
}
