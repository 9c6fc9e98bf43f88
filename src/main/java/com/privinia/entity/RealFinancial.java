/*
 * Holds four monetary totals as doubles, each read and written through a plain getter and setter,
 * with no computation between them.
 */
package com.privinia.entity;

import java.io.Serializable;

public class RealFinancial implements Serializable {
	private static final long serialVersionUID = 1L;
	private double borrowInterestAmount;// borrowInterestAmount
										// 交易和红包收入
	private double borrowLateFI;// borrowLateFI未收到
	private double userInvest;// userInvest到期投资

	public double getBorrowInterestAmount() {
		return borrowInterestAmount;
	}

	public void setBorrowInterestAmount(double borrowInterestAmount) {
		this.borrowInterestAmount = borrowInterestAmount;
	}

	public double getBorrowLateFI() {
		return borrowLateFI;
	}

	public void setBorrowLateFI(double borrowLateFI) {
		this.borrowLateFI = borrowLateFI;
	}

	public double getUserInvest() {
		return userInvest;
	}

	public void setUserInvest(double userInvest) {
		this.userInvest = userInvest;
	}

	public double getRiskFund() {
		return riskFund;
	}

	public void setRiskFund(double riskFund) {
		this.riskFund = riskFund;
	}

	/**
	 * Declared after its accessors, which Java allows; like the other totals it reads 0.0 until
	 * set.
	 */
	private double riskFund;// riskFund 风险基金
}
