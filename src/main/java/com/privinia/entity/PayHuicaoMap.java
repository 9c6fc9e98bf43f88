/*
 * Holds the Huicao payment values as Strings exactly as received, with plain accessors that
 * neither parse nor validate. Field names mix capitalised and lowercase starts, and each getter
 * and setter keeps the usual getX and setX form.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * Huicao payment fields. Each field is named as the parameter it is forwarded under, so the JSON
 * keys are these names too.
 */
public class PayHuicaoMap implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * AdviceURL, ReturnURL and payUrl are three separate strings; nothing here checks that any of
	 * them is a well-formed URL.
	 */
	private String AdviceURL;
	private String Amount;
	private String BillNo;
	/**
	 * defaultBankNumber, orderTime, payUrl and products start lowercase, unlike the other fields,
	 * so their keys keep that case.
	 */
	private String defaultBankNumber;
	private String MerNo;
	private String orderTime;
	private String payUrl;
	private String products;
	private String Remark;
	private String ReturnURL;
	/**
	 * SignInfo is stored as received; nothing in this class derives it from the other fields.
	 */
	private String SignInfo;

	public String getAdviceURL() {
		return AdviceURL;
	}

	public void setAdviceURL(String AdviceURL) {
		this.AdviceURL = AdviceURL;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String Amount) {
		this.Amount = Amount;
	}

	public String getBillNo() {
		return BillNo;
	}

	public void setBillNo(String BillNo) {
		this.BillNo = BillNo;
	}

	public String getDefaultBankNumber() {
		return defaultBankNumber;
	}

	public void setDefaultBankNumber(String defaultBankNumber) {
		this.defaultBankNumber = defaultBankNumber;
	}

	public String getMerNo() {
		return MerNo;
	}

	public void setMerNo(String MerNo) {
		this.MerNo = MerNo;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	public String getProducts() {
		return products;
	}

	public void setProducts(String products) {
		this.products = products;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	public String getReturnURL() {
		return ReturnURL;
	}

	public void setReturnURL(String ReturnURL) {
		this.ReturnURL = ReturnURL;
	}

	public String getSignInfo() {
		return SignInfo;
	}

	public void setSignInfo(String SignInfo) {
		this.SignInfo = SignInfo;
	}
}
