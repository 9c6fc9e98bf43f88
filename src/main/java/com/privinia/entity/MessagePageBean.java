/*
 * Wraps a page of MessageItem rows; the list is stored by reference, and getPage returns null
 * until setPage is called.
 */
package com.privinia.entity;

import java.io.Serializable;
import java.util.List;

public class MessagePageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<MessageItem> page;

	public List<MessageItem> getPage() {
		return page;
	}

	public void setPage(List<MessageItem> page) {
		this.page = page;
	}

}
