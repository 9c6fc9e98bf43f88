/*
 * Holds the Baofu payment values as text only: every field, amounts and dates included, is a
 * String kept as received, and no accessor parses, trims or validates. Only payUrl starts with a
 * lowercase letter; the rest start with a capital, while their getters and setters follow the
 * usual getX and setX form.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * Baofu payment fields. Each field is named as the parameter it is forwarded under, so the JSON
 * keys are these names too.
 */
public class PayBaofuMap implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Setter parameters carry the same names as the fields, so each setter needs this. to reach
	 * the field instead of assigning the parameter to itself.
	 */
	private String MemberID;
	private String PayID;
	private String TradeDate;
	private String TransID;
	/**
	 * OrderMoney and Amount are separate strings; nothing here keeps them equal or converts either
	 * to a number.
	 */
	private String OrderMoney;
	private String ProductName;
	private String Amount;
	private String Username;
	private String AdditionalInfo;
	private String PageUrl;
	private String ReturnUrl;
	private String NoticeType;
	/**
	 * Md5key and Signature are stored exactly as received; no code in this class computes or
	 * checks a signature from the other fields.
	 */
	private String Md5key;
	private String Signature;
	private String TerminalID;
	private String InterfaceVersion;
	private String KeyType;
	/**
	 * payUrl is the one field whose name starts lowercase, so its key and accessor form differ
	 * from the capitalised fields around it.
	 */
	private String payUrl;

	public String getMemberID() {
		return MemberID;
	}

	public void setMemberID(String MemberID) {
		this.MemberID = MemberID;
	}

	public String getPayID() {
		return PayID;
	}

	public void setPayID(String PayID) {
		this.PayID = PayID;
	}

	public String getTradeDate() {
		return TradeDate;
	}

	public void setTradeDate(String TradeDate) {
		this.TradeDate = TradeDate;
	}

	public String getTransID() {
		return TransID;
	}

	public void setTransID(String TransID) {
		this.TransID = TransID;
	}

	public String getOrderMoney() {
		return OrderMoney;
	}

	public void setOrderMoney(String OrderMoney) {
		this.OrderMoney = OrderMoney;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String Amount) {
		this.Amount = Amount;
	}

	public String getUsername() {
		return Username;
	}

	public void setUsername(String Username) {
		this.Username = Username;
	}

	public String getAdditionalInfo() {
		return AdditionalInfo;
	}

	public void setAdditionalInfo(String AdditionalInfo) {
		this.AdditionalInfo = AdditionalInfo;
	}

	public String getPageUrl() {
		return PageUrl;
	}

	public void setPageUrl(String PageUrl) {
		this.PageUrl = PageUrl;
	}

	public String getReturnUrl() {
		return ReturnUrl;
	}

	public void setReturnUrl(String ReturnUrl) {
		this.ReturnUrl = ReturnUrl;
	}

	public String getNoticeType() {
		return NoticeType;
	}

	public void setNoticeType(String NoticeType) {
		this.NoticeType = NoticeType;
	}

	public String getMd5key() {
		return Md5key;
	}

	public void setMd5key(String Md5key) {
		this.Md5key = Md5key;
	}

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String Signature) {
		this.Signature = Signature;
	}

	public String getTerminalID() {
		return TerminalID;
	}

	public void setTerminalID(String TerminalID) {
		this.TerminalID = TerminalID;
	}

	public String getInterfaceVersion() {
		return InterfaceVersion;
	}

	public void setInterfaceVersion(String InterfaceVersion) {
		this.InterfaceVersion = InterfaceVersion;
	}

	public String getKeyType() {
		return KeyType;
	}

	public void setKeyType(String KeyType) {
		this.KeyType = KeyType;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}
}
