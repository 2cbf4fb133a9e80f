/*
 * Fetches user and shop levels, sending the sauth from AppApplication.getsUserItem() together with
 * the imageauth given to the constructor. setData reads msg and code, then user_level and
 * shop_level from data; both stay null until a reply with data is parsed.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取商户信息
 */
public class GetShopInfo extends MyHttpAbst {
	private String userlevel;
	private String shoplevel;
	private String imageauth;

	public GetShopInfo(String imageauth) {
		this.imageauth=imageauth;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/info";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			 // If getsUserItem() returns null, this throws NullPointerException, which the
			 // JSONException catch does not handle.
			 map.put("sauth", AppApplication.getsUserItem().getSauth());
			 map.put("imageauth",imageauth);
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
				userlevel=js.getJSONObject("data").getString("user_level");
				// This is read after user_level in the same try, so a missing user_level leaves
				// shoplevel unset too.
				shoplevel=js.getJSONObject("data").getString("shop_level");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
    
	
	public String getUserlevel() {
		return userlevel;
	}


	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}


	public String getShoplevel() {
		return shoplevel;
	}


	public void setShoplevel(String shoplevel) {
		this.shoplevel = shoplevel;
	}


	public String getImageauth() {
		return imageauth;
	}


	public void setImageauth(String imageauth) {
		this.imageauth = imageauth;
	}

}
