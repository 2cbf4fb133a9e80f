/*
 * A customer's card details, age and phone included, kept as strings and filled only by
 * reflection, since there are no setters.
 */
package com.brivotra.fivefold.entity;

/**
 * 用户的五重礼卡
 */
public class FiveUserInfo {
	private String realname;
	private String sex;
	private String age;
	private String tel;
	private String level;

	public String getRealname() {
		return realname;
	}

	public String getSex() {
		return sex;
	}

	public String getAge() {
		return age;
	}

	public String getTel() {
		return tel;
	}

	public String getLevel() {
		return level;
	}
}
