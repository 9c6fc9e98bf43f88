/*
 * Describes one row of a debt-transfer list filled from the server's answer: the loan title,
 * alienatorName, the rate, the amounts and the status, with id as the debt id. DebtPageBean holds
 * a page of these rows, and DebtList carries that page.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * One debt transfer row. id is the debt id, and debtStatus indexes debt_status.
 */
public class DebtItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private double annualRate;
	private double auctionBasePrice;
	private double debtSum;
	private String alienatorName;
	private String borrowTitle;
	/**
	 * Arrays index from 0, so this value picks entry debtStatus of debt_status, and a value past
	 * the array's end has no entry.
	 */
	private int debtStatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public double getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(double annualRate) {
		this.annualRate = annualRate;
	}

	public double getAuctionBasePrice() {
		return auctionBasePrice;
	}

	public void setAuctionBasePrice(double auctionBasePrice) {
		this.auctionBasePrice = auctionBasePrice;
	}

	public double getDebtSum() {
		return debtSum;
	}

	public void setDebtSum(double debtSum) {
		this.debtSum = debtSum;
	}

	public String getAlienatorName() {
		return alienatorName;
	}

	public void setAlienatorName(String alienatorName) {
		this.alienatorName = alienatorName;
	}

	public String getBorrowTitle() {
		return borrowTitle;
	}

	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}

	public int getDebtStatus() {
		return debtStatus;
	}

	public void setDebtStatus(int debtStatus) {
		this.debtStatus = debtStatus;
	}
}
