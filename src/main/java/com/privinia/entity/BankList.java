package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's bank cards. lists is null when the answer has none.
 */
public class BankList implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private List<BankItem> lists;

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<BankItem> getLists() {
		return lists;
	}

	public void setLists(List<BankItem> lists) {
		this.lists = lists;
	}
}
