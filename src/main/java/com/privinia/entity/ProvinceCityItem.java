package com.privinia.entity;

import java.io.Serializable;

/**
 * A province or a city read from raw/addresses. Equality is identity, so each item is its own
 * map key.
 */
public class ProvinceCityItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
