/*
 * Holds one investment record with plain accessors and no logic, much like BorrowRecycleItem. It
 * has a bid field instead of id and lacks borrowAmount, borrowWay and publishTime. Amounts are
 * doubles, flags and deadline are ints, and text fields are Strings, all at Java defaults until
 * set.
 */
package com.privinia.entity;

import java.io.Serializable;

public class BorrowRecycledItem implements Serializable {

    /**
     * 对象的序列化版本号
     */
    private static final long serialVersionUID = 1L;

    //借款利率
    private double annualRate;
    //出借Id
    private String bid;
    //借款Id
    private String borrowId;
    /**
     * borrowTitle, borrower, credit and creditrating are plain Strings stored without checks.
     * credit is a String here but an int in BorrowTenderInItem.
     */
    private String borrowTitle;
    private String borrower;
    private String credit;
    private String creditrating;
    /**
     * deadline is an int with no range enforced; it reads 0 when unset.
     */
    private int deadline;
    //待收总额
    private double forTotalSum;
    //投资者
    private String investor;
    /**
     * isDayThe is an int flag kept as given, so any value is stored, not only 0 or 1.
     */
    private int isDayThe;
    //是否可以债权转让
    private int isDebt;
    //实际投资金额
    private double realAmount;
    public double getAnnualRate() {
        return annualRate;
    }
    public void setAnnualRate(double annualRate) {
        this.annualRate = annualRate;
    }
    /**
     * bid is a String id separate from borrowId; nothing checks whether the two match or differ.
     */
    public String getBid() {
        return bid;
    }
    public void setBid(String bid) {
        this.bid = bid;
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
    public String getInvestor() {
        return investor;
    }
    public void setInvestor(String investor) {
        this.investor = investor;
    }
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
     * realAmount and forTotalSum are independent doubles; setting one does not update the other.
     */
    public double getRealAmount() {
        return realAmount;
    }
    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }




}
