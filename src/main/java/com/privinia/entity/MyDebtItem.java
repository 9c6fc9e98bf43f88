/*
 * Holds one debt auction listing for a user: the underlying loan, the debt on offer, and auction
 * prices and timing, grouped into pages by MyDebtPageBean. Unlike InvestItem and InvestDetail,
 * borrowAmount here is a double rather than text. Every method is a plain getter or setter with no
 * checks.
 */
package com.privinia.entity;

import java.io.Serializable;

public class MyDebtItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String alienatorId;//卖家id
	private double annualRate;//年利率
	/**
	 * Base and high prices are set separately; the bean does not require auctionHighPrice to be at
	 * least auctionBasePrice, and both start at 0.0.
	 */
	private double auctionBasePrice;//起拍价
	/**
	 * auctionDays and auctionEndTime are stored independently, so nothing here derives one from
	 * the other or keeps them in step.
	 */
	private int auctionDays;//竞拍天数
	/**
	 * InvestTime references are stored and returned as given, so the object passed to the setter
	 * stays shared with the caller.
	 */
	private InvestTime auctionEndTime;//竞拍结束时间
	private double auctionHighPrice;//竞拍最高出价
	private String auctionName;//竞拍名号
	private double borrowAmount;//借款金额
	private String borrowId;//借款id
	private String borrowTitle;//借款标题
	private int borrowWay;//借款方式
	private String borrowerName;//借款人
	private int deadline;//期数
	private String debtId;//债权id
	/**
	 * An int count starting at 0; no bound is enforced.
	 */
	private int debtLimit;//流转次数
	private int debtStatus;//债权状态
	/**
	 * debtSum, realAmount and borrowAmount are separate doubles; the bean computes none of them
	 * from another.
	 */
	private double debtSum;//债权金额
	private String investor;//投资人
	private int paymentMode;//还款方式
	private double realAmount;//金额
	/**
	 * Uses the same InvestTime type as auctionEndTime, but the two are set independently, so they
	 * can disagree.
	 */
	private InvestTime remainAuctionTime;//剩余竞拍时间
	
	public String getAlienatorId() {
		return alienatorId;
	}
	public void setAlienatorId(String alienatorId) {
		this.alienatorId = alienatorId;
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
	public int getAuctionDays() {
		return auctionDays;
	}
	public void setAuctionDays(int auctionDays) {
		this.auctionDays = auctionDays;
	}
	public InvestTime getAuctionEndTime() {
		return auctionEndTime;
	}
	public void setAuctionEndTime(InvestTime auctionEndTime) {
		this.auctionEndTime = auctionEndTime;
	}
	public double getAuctionHighPrice() {
		return auctionHighPrice;
	}
	public void setAuctionHighPrice(double auctionHighPrice) {
		this.auctionHighPrice = auctionHighPrice;
	}
	public String getAuctionName() {
		return auctionName;
	}
	public void setAuctionName(String auctionName) {
		this.auctionName = auctionName;
	}
	public double getBorrowAmount() {
		return borrowAmount;
	}
	public void setBorrowAmount(double borrowAmount) {
		this.borrowAmount = borrowAmount;
	}
	public String getBorrowId() {
		return borrowId;
	}
	public void setBorrowId(String borrowId) {
		this.borrowId = borrowId;
	}
	public String getBorrowTitle() {
		return borrowTitle;
	}
	public void setBorrowTitle(String borrowTitle) {
		this.borrowTitle = borrowTitle;
	}
	public int getBorrowWay() {
		return borrowWay;
	}
	public void setBorrowWay(int borrowWay) {
		this.borrowWay = borrowWay;
	}
	public String getBorrowerName() {
		return borrowerName;
	}
	public void setBorrowerName(String borrowerName) {
		this.borrowerName = borrowerName;
	}
	public int getDeadline() {
		return deadline;
	}
	public void setDeadline(int deadline) {
		this.deadline = deadline;
	}
	public String getDebtId() {
		return debtId;
	}
	public void setDebtId(String debtId) {
		this.debtId = debtId;
	}
	public int getDebtLimit() {
		return debtLimit;
	}
	public void setDebtLimit(int debtLimit) {
		this.debtLimit = debtLimit;
	}
	public int getDebtStatus() {
		return debtStatus;
	}
	public void setDebtStatus(int debtStatus) {
		this.debtStatus = debtStatus;
	}
	public double getDebtSum() {
		return debtSum;
	}
	public void setDebtSum(double debtSum) {
		this.debtSum = debtSum;
	}
	public String getInvestor() {
		return investor;
	}
	public void setInvestor(String investor) {
		this.investor = investor;
	}
	public int getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}
	public double getRealAmount() {
		return realAmount;
	}
	public void setRealAmount(double realAmount) {
		this.realAmount = realAmount;
	}
	public InvestTime getRemainAuctionTime() {
		return remainAuctionTime;
	}
	public void setRemainAuctionTime(InvestTime remainAuctionTime) {
		this.remainAuctionTime = remainAuctionTime;
	}
}
