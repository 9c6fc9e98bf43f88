/*
 * Serializable wrapper for one page of TenderInItem records. The list is stored as given and stays
 * null until it is set.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class TenderInListPageBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<TenderInItem> page;

	public List<TenderInItem> getPage()
	{
		return page;
	}

	public void setPage(List<TenderInItem> page)
	{
		this.page = page;
	}
}
