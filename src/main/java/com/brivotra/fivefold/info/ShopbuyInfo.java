/*
 * Fetches one page of card purchase records for a date, sending page, date and the sauth of
 * AppApplication's user item. setData reads msg and code, then turns data into a list of
 * CardBuyInfo with gson. getBuyInfos returns null until that succeeds.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.iappa.app.AppApplication;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户买卡信息
 */
public class ShopbuyInfo extends MyHttpAbst {
	private String page;
	private List<CardBuyInfo> buyInfos;
	private String date;
	public ShopbuyInfo(String page,String date) {
		this.page=page;
		this.date=date;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/orderlist";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("date", date);
			map.put("sauth", AppApplication.getsUserItem().getSauth());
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
				this.erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// This is kept apart from the msg and code reads, so a missing msg still lets the list
			// parse; a missing data leaves buyInfos at its earlier value.
			try {
				// The anonymous TypeToken keeps the List<CardBuyInfo> element type that erasure
				// would drop, so gson builds CardBuyInfo items.
				buyInfos = gson.fromJson(js.getString("data"),new TypeToken<List<CardBuyInfo>>() {}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public List<CardBuyInfo> getBuyInfos() {
		return buyInfos;
	}

	public void setBuyInfos(List<CardBuyInfo> buyInfos) {
		this.buyInfos = buyInfos;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

}
