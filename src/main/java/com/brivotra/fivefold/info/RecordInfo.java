/*
 * Uploads a customer card record: level, price, discount_price, number and imageauth from the
 * constructor, plus the sauth of AppApplication's user item. setData reads only msg and code, and
 * parses code from a string.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  顾客办卡上传
 */
public class RecordInfo extends MyHttpAbst {

	private String price;
	private String discount_price;
	private String number;
	private String level;
	private String imageauth;

	public RecordInfo(String level,String price,String discount_price,String number,String imageauth) {
	    this.level=level;
		this.price=price;
		this.discount_price=discount_price;
		this.number=number;
		this.imageauth=imageauth;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/record";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("level", level);
			map.put("price", price);
			map.put("discount_price", discount_price);
			map.put("number", number);
			map.put("imageauth", imageauth);
			// sauth is read when getParams runs, not at construction, so it uses the user item
			// current at send time; a null user item throws NullPointerException past this catch.
			map.put("sauth",AppApplication.getsUserItem().getSauth());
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
		}
	}

}
