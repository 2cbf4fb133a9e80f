/*
 * Sends a request object's parameters as a URL-encoded form by a blocking POST and hands the
 * parsed JSON answer back to that same object. Any failure, from a bad URL to a refused connection
 * or a body that is not JSON, ends in setData(null).
 */
package com.brivotra.myhttp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONObject;

public class HttpConnect {
	/** 系统属性：设为 "http://127.0.0.1:端口" 时，请求地址的协议和主机换成它 */
	public static final String SERVER = "cenxi.server";

	/**
	 * 同步 POST：getParams() 作为表单字段发往 getUrl()，应答交给 setData（无应答时为 null）
	 */
	public static void postStringRequest(MyHttpAbst abst) {
		JSONObject js = null;
		try {
			URL url = new URL(abst.getUrl());
			String server = System.getProperty(SERVER);
			if (server != null) {
				// getFile keeps both path and query string, so only scheme, host and port change.
				url = new URL(server + url.getFile());
			}
			StringBuilder body = new StringBuilder();
			JSONObject params = abst.getParams();
			for (Iterator<String> keys = params.keys(); keys.hasNext();) {
				String key = keys.next();
				// Pairs are joined with & and each key and value is encoded as UTF-8, so spaces
				// and Chinese text survive.
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
						.append('=').append(URLEncoder.encode(params.getString(key), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// The \A delimiter makes next() return the whole body as one token.
			Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			js = new JSONObject(in.next());
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		abst.setData(js);
	}
}
