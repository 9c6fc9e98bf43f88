package com.privinia.entity;

import java.io.Serializable;

/**
 * One cell of the home grid: its title string, its icon and the activity it opens.
 */
public class HomeEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private int stringId;
	private int drawableId;
	private Class<?> clazz;

	public HomeEntity(int stringId, int drawableId, Class<?> clazz) {
		this.stringId = stringId;
		this.drawableId = drawableId;
		this.clazz = clazz;
	}

	public int getStringId() {
		return stringId;
	}

	public void setStringId(int stringId) {
		this.stringId = stringId;
	}

	public int getDrawableId() {
		return drawableId;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public void setClazz(Class<?> clazz) {
		this.clazz = clazz;
	}
}
