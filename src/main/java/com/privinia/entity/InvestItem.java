/*
 * Describes one loan listing as a row in a list, the element type held by InvestPageBean. It
 * carries a subset of the attributes in InvestDetail, but several fields share a name with a
 * different type there: annualRate is text here and a double there, credit, creditrating and
 * purpose are int here and String there, and excitationSum is int here and double there. Copying
 * values between the two therefore needs a conversion at each of those fields.
 */
package com.privinia.entity;

import java.io.Serializable;

public class InvestItem implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Held as text, so a rate must be parsed before numeric comparison; comparing the raw Strings
	 * puts "12.5" before "9.0".
	 */
	private String annualRate;// annualRate年利率
	private String auditStatus;// auditStatus 审核状态
	private String borrowAmount;// borrowAmount 借款金额
	private int borrowShow;// borrowShow 借款显示
	private int borrowStatus;// borrowStatus借款状态
	private String borrowTitle;// borrowTitle 借款标题
	private int borrowWay;// borrowWay 借款方式
	private int credit;// credit信用
	private int creditrating;// creditrating 信用等级
	private int deadline;// deadline 期限
	/**
	 * An int, so copying a fractional sum from InvestDetail's double would lose the fraction;
	 * casting 2.9 to int gives 2.
	 */
	private int excitationSum;// excitationSum 激励量
	private int excitationType;// excitationType 激励类型
	/**
	 * An int flag rather than a boolean, so it starts at 0 and any integer may be stored.
	 */
	private int hasPWD;// hasPWD 是否有密码
	private String id;
	private String imgPath;// imgPath 图片路径
	private String investNum;// investNum 投资编号
	private int isDayThe;
	private int paymentMode;// paymentMode 支付方式
	private int purpose;// purpose 借款用途
	private double schedules;// 借款标 进度
	private String username;// username用户名
	/**
	 * vip and vipStatus are two separate ints set independently; the bean does not tie one to the
	 * other.
	 */
	private int vip;
	private int vipStatus;// vipStatus 会员状态
	/**
	 * Text field with its name kept as it stands; its accessors are the last pair in the class and
	 * store the value unchanged.
	 */
	private String util;

	public String getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getBorrowAmount() {
		return borrowAmount;
	}

	public void setBorrowAmount(String borrowAmount) {
		this.borrowAmount = borrowAmount;
	}

	public int getBorrowShow() {
		return borrowShow;
	}

	public void setBorrowShow(int borrowShow) {
		this.borrowShow = borrowShow;
	}

	public int getBorrowStatus() {
		return borrowStatus;
	}

	public void setBorrowStatus(int borrowStatus) {
		this.borrowStatus = borrowStatus;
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

	public int getCredit() {
		return credit;
	}

	public void setCredit(int credit) {
		this.credit = credit;
	}

	public int getCreditrating() {
		return creditrating;
	}

	public void setCreditrating(int creditrating) {
		this.creditrating = creditrating;
	}

	public int getDeadline() {
		return deadline;
	}

	public void setDeadline(int deadline) {
		this.deadline = deadline;
	}

	public int getExcitationSum() {
		return excitationSum;
	}

	public void setExcitationSum(int excitationSum) {
		this.excitationSum = excitationSum;
	}

	public int getExcitationType() {
		return excitationType;
	}

	public void setExcitationType(int excitationType) {
		this.excitationType = excitationType;
	}

	public int getHasPWD() {
		return hasPWD;
	}

	public void setHasPWD(int hasPWD) {
		this.hasPWD = hasPWD;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getInvestNum() {
		return investNum;
	}

	public void setInvestNum(String investNum) {
		this.investNum = investNum;
	}

	public int getIsDayThe() {
		return isDayThe;
	}

	public void setIsDayThe(int isDayThe) {
		this.isDayThe = isDayThe;
	}

	public int getPurpose() {
		return purpose;
	}

	public void setPurpose(int purpose) {
		this.purpose = purpose;
	}

	public double getSchedules() {
		return schedules;
	}

	public void setSchedules(double schedules) {
		this.schedules = schedules;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public int getVipStatus() {
		return vipStatus;
	}

	public void setVipStatus(int vipStatus) {
		this.vipStatus = vipStatus;
	}

	/**
	 * These accessors sit after vipStatus rather than in field order; the order of declarations
	 * has no effect on behavior.
	 */
	public int getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getUtil() {
		return util;
	}

	public void setUtil(String util) {
		this.util = util;
	}
}
