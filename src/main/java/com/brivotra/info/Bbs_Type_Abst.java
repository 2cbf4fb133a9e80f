/*
 * Asks for the list of categories of one type: getParams sends the type plus the shared platform
 * and sauth fields to the getsharecat address, and setData turns the answer's msg, code and data
 * into errMsg, erroCode and dataList. dataList stays null until an answer is parsed.
 */
package com.brivotra.info;

import com.Tools.UtilTool.Util;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图文分类列表
 */
public class Bbs_Type_Abst extends MyHttpAbst {
	private int type;
	public List<Item> dataList;

	public Bbs_Type_Abst(int type) {
		this.type = type;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.getsharecat;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		this.relust = js;
		// 请求结果
		if (js != null) {
			try {
				this.errMsg = js.getString("msg");
				// code comes as a string, e.g. "0", and is parsed to the int 0 that means success.
				this.erroCode = Integer.parseInt(js.getString("code"));
				dataList = gson.fromJson(js.getString("data"), new TypeToken<List<Item>>() {}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public static class Item {
		private String id;
		private String name;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
