/*
 * Creates an order for the given price_id and keeps the order details that the reply returns.
 * setData reads msg and code, then ordernumber, amount and duration from data. The getters hand
 * these values to callers and stay null until a reply with data is parsed.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单
 */
public class GetOrderInfo extends MyHttpAbst {
	private String price_id;
	private String ordernumber;
	/**
	 * Holds the reply's amount key under this field name.
	 */
	private String amoumt;
	private String duration;
	public GetOrderInfo(String price_id) {
		this.price_id=price_id;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/api/user/createOrder";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("price_id", price_id);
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
				// All reads share one try, so a missing data or key stops the rest: without
				// amount, ordernumber is set but amoumt and duration keep their earlier values.
				JSONObject jsonObject=js.getJSONObject("data");
				ordernumber=jsonObject.getString("ordernumber");
				amoumt=jsonObject.getString("amount");
				duration=jsonObject.getString("duration");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	public String getPrice_id() {
		return price_id;
	}


	public void setPrice_id(String price_id) {
		this.price_id = price_id;
	}


	public String getOrdernumber() {
		return ordernumber;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}

	public String getAmoumt() {
		return amoumt;
	}

	public void setAmoumt(String amoumt) {
		this.amoumt = amoumt;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
