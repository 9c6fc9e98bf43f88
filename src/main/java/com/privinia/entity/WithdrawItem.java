/*
 * Holds one withdrawal row as a serializable bean: account text, amount, fee, status code and an
 * InvestTime application time, all with unchecked accessors.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * One withdrawal row. status: 1 pending, 2 done, 3 cancelled, 4 transferred, other failed.
 */
public class WithdrawItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String acount;
	private double sum;
	/**
	 * An InvestTime wrapper, so the epoch milliseconds are read through getTime and the field is
	 * null until set.
	 */
	private InvestTime applyTime;
	/**
	 * A separate double; nothing here subtracts it from sum or checks it.
	 */
	private double poundage;
	private int status;

	public String getAcount() {
		return acount;
	}

	public void setAcount(String acount) {
		this.acount = acount;
	}

	public double getSum() {
		return sum;
	}

	public void setSum(double sum) {
		this.sum = sum;
	}

	public InvestTime getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(InvestTime applyTime) {
		this.applyTime = applyTime;
	}

	public double getPoundage() {
		return poundage;
	}

	public void setPoundage(double poundage) {
		this.poundage = poundage;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
