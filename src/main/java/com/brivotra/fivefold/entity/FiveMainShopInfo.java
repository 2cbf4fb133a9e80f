/*
 * A shop on the home list: id, name and level as strings, filled only by reflection.
 */
package com.brivotra.fivefold.entity;

/**
 * 首页商户
 */
public class FiveMainShopInfo {
	private String id;
	private String name;
	private String level;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getLevel() {
		return level;
	}
}
