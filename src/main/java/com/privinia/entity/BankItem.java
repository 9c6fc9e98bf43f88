/*
 * Holds one bound card as the server lists it: the bank, the branch, the card number and the
 * province and city names, with id as its key. All of them are strings and stay null until set.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * One bound bank card. id is what a withdrawal sends as bankId.
 */
public class BankItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String bankName;
	private String branchBankName;
	private String cardNo;
	private String provinceName;
	private String cityName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranchBankName() {
		return branchBankName;
	}

	public void setBranchBankName(String branchBankName) {
		this.branchBankName = branchBankName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		// A string, so leading zeros and long digit runs keep their exact form.
		this.cardNo = cardNo;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
}
