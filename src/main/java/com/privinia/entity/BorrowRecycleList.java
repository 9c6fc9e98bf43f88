package com.privinia.entity;

import java.io.Serializable;

/**
 * List answer: error and msg beside one page of rows. pageBean is null when the answer has
 * none.
 */
public class BorrowRecycleList implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private BorrowRecyclePageBean pageBean;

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

	public BorrowRecyclePageBean getPageBean() {
		return pageBean;
	}

	public void setPageBean(BorrowRecyclePageBean pageBean) {
		this.pageBean = pageBean;
	}
}
