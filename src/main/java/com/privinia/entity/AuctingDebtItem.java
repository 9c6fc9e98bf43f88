/*
 * Holds one debt offered at auction as serializable state with plain accessors and no logic.
 * Unlike AssignDebtItem, its debtStatus is an int and its debtSum and realAmount are doubles, yet
 * auctionHighPrice, debtLimit and auctionDays stay Strings. Timing appears twice, as the
 * auctionEndTime String and the remainAuctionTime InvestTime, and nothing here keeps the two in
 * step.
 */
package com.privinia.entity;

import java.io.Serializable;

public class AuctingDebtItem implements Serializable{
    /**
     * 对象的序列化版本号
     */
    private static final long serialVersionUID = 1L;
    //借款利率
    private double annualRate;
    /**
     * borrowTitle and borrowerName are free Strings that the class neither trims nor checks.
     */
    private String borrowTitle;
    //借款期限
    private int deadline;

    //债权发布方ID
    private String alienatorId;
    //流标期限
    private String auctionDays;
    //拍卖起始底价
    private double auctionBasePrice;
    //拍卖结束时间
    private String auctionEndTime;
    //当前拍卖最高价
    private String auctionHighPrice;
    private String auctionName;
    //借款金额
    private double borrowAmount;
    //借款id
    private String borrowId;
    /**
     * borrowWay is an int here, unlike the String borrowWay of AssignDebtItem.
     */
    private int borrowWay;
    private String borrowerName;

    private String debtId;
    //上限投资金额
    private String debtLimit;
    //债权的状态
    private int debtStatus;
    //债权总价金额
    private double debtSum;


    private String investor;
    //还款方式
    private int paymentMode;
    //真实金额
    private double realAmount;
    //本次拍卖剩余的时间
    private InvestTime remainAuctionTime;
    private String remainDays;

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

    /**
     * auctionBasePrice is a double but auctionHighPrice is a String. Comparing them, for example
     * "1200" against 1000.0, needs the String parsed first, and Double.parseDouble on a null value
     * throws NullPointerException.
     */
    public double getAuctionBasePrice() {

        return auctionBasePrice;
    }

    public void setAuctionBasePrice(double auctionBasePrice) {

        this.auctionBasePrice = auctionBasePrice;
    }

    public String getAuctionDays() {

        return auctionDays;
    }

    public void setAuctionDays(String auctionDays) {

        this.auctionDays = auctionDays;
    }

    /**
     * auctionEndTime is held as plain text and is not derived from remainAuctionTime, nor is
     * remainAuctionTime derived from it.
     */
    public String getAuctionEndTime() {

        return auctionEndTime;
    }

    public void setAuctionEndTime(String auctionEndTime) {

        this.auctionEndTime = auctionEndTime;
    }

    public String getAuctionHighPrice() {

        return auctionHighPrice;
    }

    public void setAuctionHighPrice(String auctionHighPrice) {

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

    public String getDebtLimit() {

        return debtLimit;
    }

    public void setDebtLimit(String debtLimit) {

        this.debtLimit = debtLimit;
    }

    /**
     * debtStatus is an int that reads 0 when unset, whereas AssignDebtItem stores debtStatus as a
     * String.
     */
    public int getDebtStatus() {

        return debtStatus;
    }

    public void setDebtStatus(int debtStatus) {

        this.debtStatus = debtStatus;
    }

    /**
     * debtSum is a double whose 0.0 default can't be told apart from a real zero; it is not
     * computed from realAmount or auctionBasePrice.
     */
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

    /**
     * The InvestTime is stored and returned as the same reference, not copied.
     */
    public InvestTime getRemainAuctionTime() {

        return remainAuctionTime;
    }

    public void setRemainAuctionTime(InvestTime remainAuctionTime) {

        this.remainAuctionTime = remainAuctionTime;
    }

    /**
     * remainDays is a String kept separate from remainAuctionTime; setting one leaves the other
     * unchanged.
     */
    public String getRemainDays() {

        return remainDays;
    }

    public void setRemainDays(String remainDays) {

        this.remainDays = remainDays;
    }
}
