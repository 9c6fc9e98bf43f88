/*
 * Serializable wrapper for one page of WithdrawItem records. The list is stored as given and stays
 * null until it is set.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class WithdrawListPageBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<WithdrawItem> page;

	public List<WithdrawItem> getPage()
	{
		return page;
	}

	public void setPage(List<WithdrawItem> page)
	{
		this.page = page;
	}

}
