/*
 * Helpers for requests and input: one adds shared fields to a request's JSON parameters, the other
 * checks a mainland mobile number by a regular expression.
 */
package com.Tools.UtilTool;

import com.brivotra.utils.StringUtils;
import com.iappa.app.AppApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/**
	 * 每个请求都带的字段：平台，已登录时的 sauth
	 */
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			map.put("platform", "android");
			String sauth = AppApplication.getsUserItem().getSauth();
			// UserItem starts with an empty sauth, so requests made while logged out carry no
			// sauth key at all.
			if (!StringUtils.isEmpty(sauth)) {
				map.put("sauth", sauth);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 11 位大陆手机号：1 开头，第二位 3-9
	 */
	public static boolean checkPhoneNumStrict(String num) {
		return num != null && num.matches("1[3-9]\\d{9}");
	}
}
