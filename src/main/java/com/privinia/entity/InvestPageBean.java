/*
 * Wraps one page of InvestItem rows; setPage keeps the caller's list itself, so later changes to
 * it show through getPage.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class InvestPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<InvestItem> page;

	public List<InvestItem> getPage() {
		return page;
	}

	public void setPage(List<InvestItem> originalPage) {
		this.page = originalPage;
	}


}
