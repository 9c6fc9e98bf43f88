/*
 * Holds one loan listing together with an investment in it, as serializable state with plain
 * accessors and no logic. Unlike the recycle items, credit and borrowWay are ints, and both
 * publishTime and investTime are Strings. No field is derived from another, so schedules is not
 * computed from investAmount and borrowAmount.
 */
package com.privinia.entity;

import java.io.Serializable;

public class BorrowTenderInItem implements Serializable {
    /**
     * 对象的序列化版本号
     */
    private static final long serialVersionUID = 1L;
    //借款利率
    private double  annualRate;
    //借款额度
    private double  borrowAmount;
    //借款id
    private String  borrowId;
    //借款详情中的可显示的内容
    private int  borrowShow;
    //借款标题
    private String  borrowTitle;
    //借款方式
    private int  borrowWay;
    //借款人
    private String  borrower;
    //信用等级
    private int  credit;
    //信用评级
    private String  creditrating;
    //借款期限
    private int  deadline;
    /**
     * id is separate from borrowId, and nothing here relates the two.
     */
    private String  id;
    //实际投资金额
    private double  investAmount;
    //投标时间
    private String  investTime;
    //是否按天计息
    private int  isDayThe;
    //还款方式
    private int  paymentMode;
    //发布时间
    private String  publishTime;
    //进度
    private double  schedules;
    //倍数
    private String  times;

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

    /**
     * borrowShow is an int stored as given, with no range or flag check here.
     */
    public int getBorrowShow() {
        return borrowShow;
    }

    public void setBorrowShow(int borrowShow) {
        this.borrowShow = borrowShow;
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

    public String getBorrower() {
        return borrower;
    }

    public void setBorrower(String borrower) {
        this.borrower = borrower;
    }

    /**
     * credit is an int here, while BorrowRecycleItem and BorrowRecycledItem hold credit as a
     * String, so values copied between them need conversion.
     */
    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(double investAmount) {
        this.investAmount = investAmount;
    }

    /**
     * investTime and publishTime are plain Strings with no enforced format, so ordering them as
     * text only works if both use the same fixed layout.
     */
    public String getInvestTime() {
        return investTime;
    }

    public void setInvestTime(String investTime) {
        this.investTime = investTime;
    }

    public int getIsDayThe() {
        return isDayThe;
    }

    public void setIsDayThe(int isDayThe) {
        this.isDayThe = isDayThe;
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

    /**
     * schedules is a double with no bounds: a value such as 150 or -5 is stored unchanged, and it
     * reads 0.0 when unset.
     */
    public double getSchedules() {
        return schedules;
    }

    public void setSchedules(double schedules) {
        this.schedules = schedules;
    }

    /**
     * times is a String, so any arithmetic with it needs parsing first; null means it was never
     * set.
     */
    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

}
