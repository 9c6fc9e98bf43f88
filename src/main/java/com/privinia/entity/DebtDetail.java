/*
 * Models the answer to a debt-transfer detail request: the usual error code and message and two
 * nested beans. Borrow holds the terms of the loan behind the transfer, and ParamMap holds the
 * transfer's own amounts, status and id. Each nested class declares its own serialVersionUID,
 * since Java serialization checks every class on its own. A nested object stays null when the
 * answer has none.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * One debt transfer: the loan's terms in borrow and the transfer itself in paramMap.
 */
public class DebtDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private Borrow borrow;
	private ParamMap paramMap;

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

	public Borrow getBorrow() {
		return borrow;
	}

	public void setBorrow(Borrow borrow) {
		this.borrow = borrow;
	}

	public ParamMap getParamMap() {
		return paramMap;
	}

	public void setParamMap(ParamMap paramMap) {
		this.paramMap = paramMap;
	}

	/**
	 * Terms of the loan behind the transfer. isDayThe 1 means the deadline is in months.
	 */
	public static class Borrow implements Serializable {
		/**
		 * Borrow and ParamMap are static nested classes, so they serialize without a reference to
		 * an outer DebtDetail.
		 */
		private static final long serialVersionUID = 1L;
		private String borrowTitle;
		private int paymentMode;
		private int isDayThe;
		/**
		 * Read together with isDayThe: deadline 6 with isDayThe 1 means six months.
		 */
		private int deadline;
		private double annualRate;
		/**
		 * borrowInfo, purpose and auditOpinion are free-text strings; each stays null unless set.
		 */
		private String borrowInfo;
		private String purpose;
		private String auditOpinion;

		public String getBorrowTitle() {
			return borrowTitle;
		}

		public void setBorrowTitle(String borrowTitle) {
			this.borrowTitle = borrowTitle;
		}

		public int getPaymentMode() {
			return paymentMode;
		}

		public void setPaymentMode(int paymentMode) {
			this.paymentMode = paymentMode;
		}

		public int getIsDayThe() {
			return isDayThe;
		}

		public void setIsDayThe(int isDayThe) {
			this.isDayThe = isDayThe;
		}

		public int getDeadline() {
			return deadline;
		}

		public void setDeadline(int deadline) {
			this.deadline = deadline;
		}

		public double getAnnualRate() {
			return annualRate;
		}

		public void setAnnualRate(double annualRate) {
			this.annualRate = annualRate;
		}

		public String getBorrowInfo() {
			return borrowInfo;
		}

		public void setBorrowInfo(String borrowInfo) {
			this.borrowInfo = borrowInfo;
		}

		public String getPurpose() {
			return purpose;
		}

		public void setPurpose(String purpose) {
			this.purpose = purpose;
		}

		public String getAuditOpinion() {
			return auditOpinion;
		}

		public void setAuditOpinion(String auditOpinion) {
			this.auditOpinion = auditOpinion;
		}
	}

	/**
	 * The transfer: only debtStatus 2 is open for bids, and debtId keys the bid.
	 */
	public static class ParamMap implements Serializable {
		/**
		 * Kept at 1 so that an instance saved with AppContext.saveObject still reads back after
		 * compatible field changes. Changing the number makes old saves fail to read, and
		 * readObject then returns null.
		 */
		private static final long serialVersionUID = 1L;
		private String debtId;
		private double debtSum;
		private double auctionBasePrice;
		private int debtStatus;

		public String getDebtId() {
			return debtId;
		}

		public void setDebtId(String debtId) {
			this.debtId = debtId;
		}

		public double getDebtSum() {
			return debtSum;
		}

		public void setDebtSum(double debtSum) {
			this.debtSum = debtSum;
		}

		public double getAuctionBasePrice() {
			return auctionBasePrice;
		}

		public void setAuctionBasePrice(double auctionBasePrice) {
			this.auctionBasePrice = auctionBasePrice;
		}

		public int getDebtStatus() {
			return debtStatus;
		}

		public void setDebtStatus(int debtStatus) {
			this.debtStatus = debtStatus;
		}
	}
}
