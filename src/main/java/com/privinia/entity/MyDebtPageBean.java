/*
 * Wraps a page of MyDebtItem rows; setPage keeps the given list itself rather than a copy.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class MyDebtPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<MyDebtItem> page;

	public List<MyDebtItem> getPage() {
		return page;
	}

	public void setPage(List<MyDebtItem> list) {
		this.page = list;
	}
}
