/*
 * Carries one message answer as a flat serializable bean: the error and msg pair shared with the
 * other answers, then the title, send time and body, all read and written by plain accessors that
 * do no checks.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * One message's full text. sendTime is already a formatted string here, and mailContent is
 * HTML.
 */
public class MessageDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Nothing here ties a nonzero error to empty mail fields, so a reader decides from error
	 * whether the rest is usable.
	 */
	private int error;
	private String msg;
	private String mailTitle;
	private String sendTime;
	private String mailContent;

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

	public String getMailTitle() {
		return mailTitle;
	}

	public void setMailTitle(String mailTitle) {
		this.mailTitle = mailTitle;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getMailContent() {
		return mailContent;
	}

	public void setMailContent(String mailContent) {
		this.mailContent = mailContent;
	}
}
