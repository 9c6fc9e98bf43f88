package com.privinia.entity;

import java.io.Serializable;

/**
 * A point in time as the server sends it, {"time": epoch milliseconds}.
 */
public class InvestTime implements Serializable {
	private static final long serialVersionUID = 1L;
	private long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
