/*
 * A logged-in merchant; its sauth can be set on the user item so that later requests carry it.
 */
package com.brivotra.fivefold.entity;

/**
 * 登录的商户
 */
public class MerchantsInfo {
	private String sauth;
	private String name;
	private String level;

	public String getSauth() {
		return sauth;
	}

	public String getName() {
		return name;
	}

	public String getLevel() {
		return level;
	}
}
