/*
 * Pairs the usual error and msg with a PayBaofuMap; map stays null until set, so a reader checks
 * error and map before reading any payment field.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * Answer to a Baofu recharge request; map holds the payment fields.
 */
public class PayBaofu implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private PayBaofuMap map;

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

	public PayBaofuMap getMap() {
		return map;
	}

	public void setMap(PayBaofuMap map) {
		this.map = map;
	}
}
