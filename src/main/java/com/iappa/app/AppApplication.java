/*
 * Keeps one static UserItem for the whole process, so getsUserItem never returns null.
 */
package com.iappa.app;

import android.app.Application;

public class AppApplication extends Application {
	private static UserItem sUserItem = new UserItem();

	/** 当前登录的用户，未登录时 sauth 为空 */
	public static UserItem getsUserItem() {
		return sUserItem;
	}
}
