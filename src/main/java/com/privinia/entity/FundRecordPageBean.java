/*
 * Wraps one page of FundRecord rows in the list field page, which stays null until set.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class FundRecordPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<FundRecord> page;

	public List<FundRecord> getPage() {
		return page;
	}

	public void setPage(List<FundRecord> page) {
		this.page = page;
	}
}
