/*
 * Holds one investment record as serializable state with plain accessors and no logic. It carries
 * two identifiers, id and borrowId, and two amounts, realAmount and forTotalSum, none of which is
 * derived from another. The flags isDayThe and isDebt are ints rather than booleans, so any
 * nonzero value is kept as is.
 */
package com.privinia.entity;

import java.io.Serializable;

public class BorrowRecycleItem implements Serializable {

    /**
     * 对象的序列化版本号
     */

    private static final long serialVersionUID = 1L;

    /**
     * annualRate and borrowAmount are doubles that read 0.0 until set.
     */
    private double annualRate;
    private double borrowAmount;
    //借款Id
    private String borrowId;
    //借款title
    private String borrowTitle;
    //借款类型
    private String borrowWay;
    //借款人
    private String borrower;
    /**
     * credit and creditrating are both Strings set separately; BorrowTenderInItem instead keeps
     * credit as an int.
     */
    private String credit;
    //信用评级
    private String creditrating;
    //借款期限
    private int deadline;
    //待收总额
    private double forTotalSum;
    /**
     * id is kept apart from borrowId, and setting one leaves the other unchanged.
     */
    private String id;
    private String investor;
    //是否按天计息
    private int isDayThe;
    //是否可以债权转让
    private int isDebt;
    //发布时间
    private InvestTime publishTime;
    //投资金额
    private double realAmount;

    public double getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(double annualRate) {
        this.annualRate = annualRate;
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

    public String getBorrowWay() {
        return borrowWay;
    }

    public void setBorrowWay(String borrowWay) {
        this.borrowWay = borrowWay;
    }

    public String getBorrower() {
        return borrower;
    }

    public void setBorrower(String borrower) {
        this.borrower = borrower;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCreditrating() {
        return creditrating;
    }

    public void setCreditrating(String creditrating) {
        this.creditrating = creditrating;
    }

    /**
     * deadline is an int with no unit or range enforced here.
     */
    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public double getForTotalSum() {
        return forTotalSum;
    }

    public void setForTotalSum(double forTotalSum) {
        this.forTotalSum = forTotalSum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvestor() {
        return investor;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    /**
     * isDayThe reads 0 when unset, so callers can't tell an unset flag from an explicit 0.
     */
    public int getIsDayThe() {
        return isDayThe;
    }

    public void setIsDayThe(int isDayThe) {
        this.isDayThe = isDayThe;
    }

    public int getIsDebt() {
        return isDebt;
    }

    public void setIsDebt(int isDebt) {
        this.isDebt = isDebt;
    }

    /**
     * publishTime is an InvestTime stored and returned as the same reference, whereas
     * BorrowTenderInItem keeps publishTime as a String.
     */
    public InvestTime getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(InvestTime publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * realAmount is not recomputed when forTotalSum changes, nor the reverse; each holds only what
     * its setter last received.
     */
    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }


}
