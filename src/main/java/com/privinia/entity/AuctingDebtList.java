package com.privinia.entity;

import java.io.Serializable;

/**
 * List answer: error and msg beside one page of rows. pageBean is null when the answer has
 * none.
 */
public class AuctingDebtList implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private AuctingDebtPageBean pageBean;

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

	public AuctingDebtPageBean getPageBean() {
		return pageBean;
	}

	public void setPageBean(AuctingDebtPageBean pageBean) {
		this.pageBean = pageBean;
	}
}
