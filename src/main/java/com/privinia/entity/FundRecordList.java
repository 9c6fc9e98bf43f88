/*
 * Holds one fund-record response: an error code and message, three running sums, and a
 * FundRecordPageBean with the page of records. Every method is a plain getter or setter with no
 * checks.
 */
package com.privinia.entity;

import java.io.Serializable;

public class FundRecordList implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0 until setError is called; this class gives no meaning to any particular value.
	 */
	private int error;
	private double freezeSum;
	private double handleSum;
	private String msg;
	private FundRecordPageBean pageBean;
	private double usableSum;

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public double getFreezeSum() {
		return freezeSum;
	}

	public void setFreezeSum(double freezeSum) {
		this.freezeSum = freezeSum;
	}

	public double getHandleSum() {
		return handleSum;
	}

	public void setHandleSum(double handleSum) {
		this.handleSum = handleSum;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public FundRecordPageBean getPageBean() {
		return pageBean;
	}

	public void setPageBean(FundRecordPageBean pageBean) {
		this.pageBean = pageBean;
	}

	public double getUsableSum() {
		return usableSum;
	}

	public void setUsableSum(double usableSum) {
		this.usableSum = usableSum;
	}
}
