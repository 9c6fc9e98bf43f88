/*
 * Holds one fund movement as a plain serializable bean: a mode string, a time, and income and
 * spending as two separate doubles that nothing here relates or checks.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * One fund record row: income and spending are shown side by side.
 */
public class FundRecord implements Serializable {
	private static final long serialVersionUID = 1L;
	private String fundMode;
	/**
	 * The time is an InvestTime wrapper rather than a long, so the epoch milliseconds sit one
	 * level down, and this field is null until set.
	 */
	private InvestTime recordTime;
	private double income;
	private double spending;

	public String getFundMode() {
		return fundMode;
	}

	public void setFundMode(String fundMode) {
		this.fundMode = fundMode;
	}

	public InvestTime getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(InvestTime recordTime) {
		this.recordTime = recordTime;
	}

	public double getIncome() {
		return income;
	}

	public void setIncome(double income) {
		this.income = income;
	}

	public double getSpending() {
		return spending;
	}

	public void setSpending(double spending) {
		this.spending = spending;
	}
}
