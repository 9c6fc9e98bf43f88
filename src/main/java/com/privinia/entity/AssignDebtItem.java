/*
 * Holds one debt record as a serializable set of properties, read and written only through plain
 * getters and setters with no checks, copying or derived values. Most figures, amounts and days
 * alike, are kept as String; only annualRate and borrowAmount are double, and only deadline and
 * paymentMode are int. Keeping serialVersionUID at 1 lets earlier serialized instances still load
 * after fields are added, with the new fields left at their defaults.
 */
package com.privinia.entity;

import java.io.Serializable;

public class AssignDebtItem implements Serializable{
    /**
     * 对象的序列化版本号
     */
    private static final long serialVersionUID = 1L;
    /**
     * Ids such as alienatorId, borrowId, debtId and investId are opaque Strings here; nothing in
     * this class ties one to another.
     */
    private String alienatorId;
    /**
     * annualRate reads 0.0 until set, the same value as a real zero rate.
     */
    private double annualRate;
    private String auctionDays;
    private double borrowAmount;
    private String borrowId;
    private String borrowTitle;
    /**
     * borrowWay is a String here, while AuctingDebtItem and BorrowTenderInItem keep borrowWay as
     * an int, so values moving between them need conversion.
     */
    private String borrowWay;
    private String borrowerName;
    private int deadline;
    private String debtId;
    private String debtLimit;
    private String debtStatus;
    /**
     * debtSum is a String here but a double in AuctingDebtItem. Comparing or adding such fields
     * requires parsing first, and a null value means the setter was never called.
     */
    private String debtSum;
    private String hasPI;
    private String hasPrincipal;
    //投资金额
    private String investAmount;
    private String investId;
    private String investor;

    /**
     * paymentMode is an int that reads 0 when unset, so a real 0 can't be told apart from an
     * unfilled record.
     */
    private int paymentMode;
    /**
     * publishTime is a String here, while BorrowRecycleItem and Banner store publishTime as
     * InvestTime.
     */
    private String publishTime;
    private String realAmount;
    /**
     * Property names follow the field spelling exactly, as in getRecievedPI and
     * getRecivedPrincipal, so any code that binds by property name must use these same forms.
     */
    private String recievedPI;
    private String recivedPrincipal;
    private String remainBorrowLimit;
    /**
     * remainDay is singular here while AuctingDebtItem names its field remainDays, so the two
     * properties don't map onto each other by name.
     */
    private String remainDay;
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
    public String getAuctionDays() {
        return auctionDays;
    }
    public void setAuctionDays(String auctionDays) {
        this.auctionDays = auctionDays;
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
    public String getDebtLimit() {
        return debtLimit;
    }
    public void setDebtLimit(String debtLimit) {
        this.debtLimit = debtLimit;
    }
    public String getDebtStatus() {
        return debtStatus;
    }
    public void setDebtStatus(String debtStatus) {
        this.debtStatus = debtStatus;
    }
    public String getDebtSum() {
        return debtSum;
    }
    public void setDebtSum(String debtSum) {
        this.debtSum = debtSum;
    }
    public String getHasPI() {
        return hasPI;
    }
    public void setHasPI(String hasPI) {
        this.hasPI = hasPI;
    }
    public String getHasPrincipal() {
        return hasPrincipal;
    }
    public void setHasPrincipal(String hasPrincipal) {
        this.hasPrincipal = hasPrincipal;
    }
    public String getInvestAmount() {
        return investAmount;
    }
    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }
    public String getInvestId() {
        return investId;
    }
    public void setInvestId(String investId) {
        this.investId = investId;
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
    public String getPublishTime() {
        return publishTime;
    }
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
    public String getRealAmount() {
        return realAmount;
    }
    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }
    public String getRecievedPI() {
        return recievedPI;
    }
    public void setRecievedPI(String recievedPI) {
        this.recievedPI = recievedPI;
    }
    public String getRecivedPrincipal() {
        return recivedPrincipal;
    }
    public void setRecivedPrincipal(String recivedPrincipal) {
        this.recivedPrincipal = recivedPrincipal;
    }
    public String getRemainBorrowLimit() {
        return remainBorrowLimit;
    }
    public void setRemainBorrowLimit(String remainBorrowLimit) {
        this.remainBorrowLimit = remainBorrowLimit;
    }
    public String getRemainDay() {
        return remainDay;
    }
    public void setRemainDay(String remainDay) {
        this.remainDay = remainDay;
    }

}
