/*
 * Base of every request: subclasses give the address and parameters and fill relust, errMsg and
 * erroCode from the answer, with erroCode starting at -1.
 */
package com.brivotra.myhttp;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 一次请求：参数、地址和解析后的结果。erroCode 为 0 表示成功，未收到应答前不算成功。
 */
public abstract class MyHttpAbst {
	public JSONObject relust;
	public String errMsg;
	public int erroCode = -1;
	protected Gson gson = new Gson();

	public abstract String getUrl();

	public abstract JSONObject getParams();

	public abstract void setData(JSONObject js);
}
