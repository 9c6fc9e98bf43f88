/*
 * Wraps one page of DebtItem rows as DebtList's pageBean; page is null until set.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class DebtPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<DebtItem> page;

	public List<DebtItem> getPage() {
		return page;
	}

	public void setPage(List<DebtItem> page) {
		this.page = page;
	}
}
