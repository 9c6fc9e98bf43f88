/*
 * Serializable value object for one investment record. Each setter stores its argument unchanged
 * and each getter returns the stored field, with no validation, parsing or defaults. The amounts
 * and times are held as strings, so any number formatting or arithmetic is left to the code that
 * reads them.
 */
package com.privinia.entity;

import java.io.Serializable;

public class TenderInItem implements Serializable
{
	/**
	 * A fixed value of 1 keeps the serialized class identity the same across rebuilds, so objects
	 * saved earlier can still be read back as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only annualRate and schedules are doubles. The other numeric-looking values, such as
	 * borrowAmount and investAmount, are strings and are kept exactly as they were set.
	 */
	private double annualRate;
	private String borrowAmount;
	private String borrowId;
	private String borrowShow;
	private String borrowTitle;
	private String borrowWay;
	private String borrower;
	private String credit;

	private String creditrating;
	private String deadline;
	private String id;
	private String investAmount;
	private String investTime;

	/**
	 * Primitive fields default to 0 when never set, not null. A missing value therefore cannot be
	 * told apart from a real zero.
	 */
	private int isDayThe;
	private String isRecommend;

	private int paymentMode;
	private String publishTime;
	/**
	 * Defaults to 0.0 until setSchedules is called. No range is enforced here.
	 */
	private double schedules;
	private String times;

	public double getAnnualRate()
	{
		return annualRate;
	}

	public void setAnnualRate(double annualRate)
	{
		this.annualRate = annualRate;
	}

	public String getBorrowAmount()
	{
		return borrowAmount;
	}

	public void setBorrowAmount(String borrowAmount)
	{
		this.borrowAmount = borrowAmount;
	}

	public String getBorrowId()
	{
		return borrowId;
	}

	public void setBorrowId(String borrowId)
	{
		this.borrowId = borrowId;
	}

	public String getBorrowShow()
	{
		return borrowShow;
	}

	public void setBorrowShow(String borrowShow)
	{
		this.borrowShow = borrowShow;
	}

	public String getBorrowTitle()
	{
		return borrowTitle;
	}

	public void setBorrowTitle(String borrowTitle)
	{
		this.borrowTitle = borrowTitle;
	}

	public String getBorrowWay()
	{
		return borrowWay;
	}

	public void setBorrowWay(String borrowWay)
	{
		this.borrowWay = borrowWay;
	}

	public String getBorrower()
	{
		return borrower;
	}

	public void setBorrower(String borrower)
	{
		this.borrower = borrower;
	}

	public String getCredit()
	{
		return credit;
	}

	public void setCredit(String credit)
	{
		this.credit = credit;
	}

	public String getCreditrating()
	{
		return creditrating;
	}

	public void setCreditrating(String creditrating)
	{
		this.creditrating = creditrating;
	}

	public String getDeadline()
	{
		return deadline;
	}

	public void setDeadline(String deadline)
	{
		this.deadline = deadline;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getInvestAmount()
	{
		return investAmount;
	}

	public void setInvestAmount(String investAmount)
	{
		this.investAmount = investAmount;
	}

	public String getInvestTime()
	{
		return investTime;
	}

	public void setInvestTime(String investTime)
	{
		this.investTime = investTime;
	}

	public int getIsDayThe()
	{
		return isDayThe;
	}

	public void setIsDayThe(int isDayThe)
	{
		this.isDayThe = isDayThe;
	}

	public String getIsRecommend()
	{
		return isRecommend;
	}

	public void setIsRecommend(String isRecommend)
	{
		this.isRecommend = isRecommend;
	}

	public int getPaymentMode()
	{
		return paymentMode;
	}

	public void setPaymentMode(int paymentMode)
	{
		this.paymentMode = paymentMode;
	}

	public String getPublishTime()
	{
		return publishTime;
	}

	public void setPublishTime(String publishTime)
	{
		this.publishTime = publishTime;
	}

	public double getSchedules()
	{
		return schedules;
	}

	public void setSchedules(double schedules)
	{
		this.schedules = schedules;
	}

	public String getTimes()
	{
		return times;
	}

	public void setTimes(String times)
	{
		this.times = times;
	}
}
