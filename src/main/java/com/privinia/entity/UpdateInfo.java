/*
 * Pairs the usual error and msg with an UpdateMap that holds the latest version number, change
 * text and download location.
 */
package com.privinia.entity;

import java.io.Serializable;

/**
 * Update check answer; map holds the server's latest version.
 */
public class UpdateInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private int error;
	private String msg;
	/**
	 * map stays null until set, so a reader checks it before reading the version.
	 */
	private UpdateMap map;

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

	public UpdateMap getMap() {
		return map;
	}

	public void setMap(UpdateMap map) {
		this.map = map;
	}

	/**
	 * version is compared with the installed version code; download is the file to fetch.
	 */
	public static class UpdateMap implements Serializable {
		/**
		 * UpdateMap is itself Serializable because serializing an UpdateInfo writes its map too,
		 * and a non-serializable map would make that throw.
		 */
		private static final long serialVersionUID = 1L;
		private int version;
		private String content;
		/**
		 * Kept as a plain string; nothing here checks whether it is absolute or relative.
		 */
		private String download;

		public int getVersion() {
			return version;
		}

		public void setVersion(int version) {
			this.version = version;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getDownload() {
			return download;
		}

		public void setDownload(String download) {
			this.download = download;
		}
	}
}
