/*
 * The sauth starts as an empty string, meaning no one is logged in.
 */
package com.iappa.app;

/**
 * 登录用户
 */
public class UserItem {
	private String sauth = "";

	public String getSauth() {
		return sauth;
	}

	public void setSauth(String sauth) {
		this.sauth = sauth;
	}
}
