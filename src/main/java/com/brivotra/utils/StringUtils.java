/*
 * Null-safe emptiness checks for strings and lists, treating null the same as empty.
 */
package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** 列表为 null 或为空 */
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
