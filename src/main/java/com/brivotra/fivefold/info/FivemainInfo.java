/*
 * Requests one page of the home screen and keeps the parsed result. getParams sends the page
 * value, and setData reads msg and code into the inherited error fields. It then turns data.user
 * into a FiveUserInfo and data.shop_list into a list, using the shared gson instance. Both getters
 * return null until setData has parsed a reply that has these parts.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.entity.FiveUserInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class FivemainInfo extends MyHttpAbst {
	private FiveUserInfo UserInfo;
	private List<FiveMainShopInfo> ShopInfos;
	private String page;
	public FivemainInfo(String page) {
		this.page = page;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/api/index";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			// With org.json, putting a null page removes the key, so no page is sent.
			map.put("page", page);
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
				this.erroCode = js.getInt("code");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// This try is separate from the msg and code reads, so a reply without them is still
			// parsed; a missing user stops here before shop_list is read.
			try {
				JSONObject object=js.getJSONObject("data");
				UserInfo  = gson.fromJson(object.getString("user"),new TypeToken<FiveUserInfo>() {}.getType());
				ShopInfos  = gson.fromJson(object.getString("shop_list"),new TypeToken<List<FiveMainShopInfo>>() {}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public FiveUserInfo getUserInfo() {
		return UserInfo;
	}

	public void setUserInfo(FiveUserInfo userInfo) {
		UserInfo = userInfo;
	}

	public List<FiveMainShopInfo> getShopInfos() {
		return ShopInfos;
	}

	public void setShopInfos(List<FiveMainShopInfo> shopInfos) {
		ShopInfos = shopInfos;
	}
	
	
	
}
