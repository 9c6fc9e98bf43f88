/*
 * Carries the server's error code and message with the list of auction-day options. It is
 * Serializable, so it can be given to AppContext.saveObject, and each field stays 0 or null until
 * set.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The auction-day options. lists is null when the answer has none.
 */
public class AuctionDaysList implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	private List<AuctionDaysItem> lists;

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

	public List<AuctionDaysItem> getLists() {
		return lists;
	}

	public void setLists(List<AuctionDaysItem> lists) {
		this.lists = lists;
	}
}
