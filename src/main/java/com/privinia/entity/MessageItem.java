/*
 * Holds one mailbox message for listing, with plain getters and setters and no logic;
 * MessagePageBean groups these into a page.
 */
package com.privinia.entity;

import java.io.Serializable;

public class MessageItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private int mailStatus;// 邮件状态
	private String mailTitle;// 邮件标题

	private int mailType;// 邮件类型
	/**
	 * The receiver is text while sender is an int, so matching a message's sender against a
	 * receiver needs a conversion between the two types.
	 */
	private String reciver;// 接收
	private String reviceName;// 接收名称
	private String sendName;
	/**
	 * Held as an InvestTime reference; the setter stores the object passed in and the getter
	 * returns that same object, so callers share it.
	 */
	private InvestTime sendTime;// 发送时间
	private int sender;// 发送

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getMailStatus() {
		return mailStatus;
	}

	public void setMailStatus(int mailStatus) {
		this.mailStatus = mailStatus;
	}

	public String getMailTitle() {
		return mailTitle;
	}

	public void setMailTitle(String mailTitle) {
		this.mailTitle = mailTitle;
	}

	public int getMailType() {
		return mailType;
	}

	public void setMailType(int mailType) {
		this.mailType = mailType;
	}

	public String getReciver() {
		return reciver;
	}

	public void setReciver(String reciver) {
		this.reciver = reciver;
	}

	public String getReviceName() {
		return reviceName;
	}

	public void setReviceName(String reviceName) {
		this.reviceName = reviceName;
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public InvestTime getSendTime() {
		return sendTime;
	}

	public void setSendTime(InvestTime sendTime) {
		this.sendTime = sendTime;
	}

	public int getSender() {
		return sender;
	}

	public void setSender(int sender) {
		this.sender = sender;
	}

}
