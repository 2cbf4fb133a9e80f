/*
 * Stand-in for the outside servers, which can't be had here: the portal (routed by mod=) and the card
 * shop (routed by the path after index.php?). An in-memory HTTP server on this machine, seeded from
 * stubs/seed.json. Answers {"code", "msg", "data"}; bad input gets code "1" and a msg.
 */
package stub;

import com.brivotra.app.URLApiInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer implements HttpHandler {
	public final JsonObject seed;
	/** customer's sauth → card; order number → customer's sauth; merchant's token → username */
	private final Map<String, Map<String, String>> cards = new HashMap<>();
	private final Map<String, String> orders = new HashMap<>();
	private final Map<String, String> tokens = new HashMap<>();
	private final Map<String, List<Map<String, String>>> records = new HashMap<>();
	private final Gson gson = new GsonBuilder().serializeNulls().create();
	private HttpServer server;

	private StubServer() throws IOException {
		try (Reader in = new FileReader("stubs/seed.json", StandardCharsets.UTF_8)) {
			seed = gson.fromJson(in, JsonObject.class);
		}
	}

	/** Starts on 127.0.0.1 at that port (0: any free one). */
	public static StubServer start(int port) throws IOException {
		StubServer stub = new StubServer();
		stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		stub.server.createContext("/", stub);
		stub.server.start();
		return stub;
	}

	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public synchronized void handle(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		Map<String, String> p = form(query);
		p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		Map<String, Object> answer = new LinkedHashMap<>();
		try {
			Object data = answer(query != null && query.startsWith("/") ? query : p.get("mod"), p);
			answer.put("code", "0");
			answer.put("msg", "");
			answer.put("data", data);
		} catch (RuntimeException e) {
			answer.put("code", "1");
			answer.put("msg", String.valueOf(e.getMessage()));
		}
		byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	private Object answer(String route, Map<String, String> p) {
		String sauth = p.get("sauth");
		switch (route) {
		case "getsharecat":
			JsonElement items = seed.getAsJsonObject("sharecat").get(p.get("type"));
			return items == null ? new JsonArray() : items;
		case "/api/index":
			Map<String, Object> home = new LinkedHashMap<>();
			home.put("user", sauth == null ? null : cards.get(sauth));
			home.put("shop_list", page(gson.fromJson(seed.get("shops"), List.class), p.get("page")));
			return home;
		case "/api/user/cardcreate":
			fields(p, "sauth");
			Map<String, String> card = fields(p, "realname", "sex", "age", "tel");
			card.put("level", "1");
			cards.put(sauth, card);
			return null;
		case "/api/user/createOrder":
			JsonObject plan = seed.getAsJsonObject("prices").getAsJsonObject(p.get("price_id"));
			if (plan == null || !cards.containsKey(sauth)) {
				throw new IllegalArgumentException(plan == null ? "价格不存在" : "请先开通礼卡");
			}
			String number = LocalDate.now().toString().replace("-", "") + (100001 + orders.size());
			orders.put(number, sauth);
			return Map.of("ordernumber", number, "amount", plan.get("amount").getAsString(),
					"duration", plan.get("duration").getAsString());
		case "/shopadmin/index/login":
			JsonObject merchant = seed.getAsJsonObject("merchants").getAsJsonObject(p.get("username"));
			if (merchant == null || !merchant.get("password").getAsString().equals(p.get("password"))) {
				throw new IllegalArgumentException("用户名或密码错误");
			}
			String token = UUID.randomUUID().toString();
			tokens.put(token, p.get("username"));
			return Map.of("sauth", token, "name", merchant.get("name").getAsString(), "level",
					merchant.get("level").getAsString());
		case "/shopadmin/index/info":
			String shopLevel = merchant(sauth).get("level").getAsString();
			return Map.of("user_level", cards.get(customer(p)).get("level"), "shop_level", shopLevel);
		case "/shopadmin/index/record":
			merchant(sauth);
			customer(p);
			Map<String, String> record = fields(p, "level", "price", "discount_price", "number");
			record.put("date", LocalDate.now().toString());
			records.computeIfAbsent(tokens.get(sauth), k -> new ArrayList<>()).add(record);
			return null;
		case "/shopadmin/index/orderlist":
			merchant(sauth);
			List<Map<String, String>> ofDate = new ArrayList<>();
			for (Map<String, String> r : records.getOrDefault(tokens.get(sauth), List.of())) {
				if (r.get("date").equals(p.get("date"))) {
					ofDate.add(r);
				}
			}
			return page(ofDate, p.get("page"));
		default:
			throw new IllegalArgumentException("未知接口");
		}
	}

	private JsonObject merchant(String sauth) {
		if (!tokens.containsKey(sauth)) {
			throw new IllegalArgumentException("请先登录");
		}
		return seed.getAsJsonObject("merchants").getAsJsonObject(tokens.get(sauth));
	}

	/** the sauth of the customer whose order number was scanned */
	private String customer(Map<String, String> p) {
		String customer = orders.get(p.get("imageauth"));
		if (customer == null) {
			throw new IllegalArgumentException("无效的条形码");
		}
		return customer;
	}

	private static Map<String, String> fields(Map<String, String> p, String... names) {
		Map<String, String> out = new LinkedHashMap<>();
		for (String name : names) {
			if (p.get(name) == null || p.get(name).isEmpty()) {
				throw new IllegalArgumentException("缺少 " + name);
			}
			out.put(name, p.get(name));
		}
		return out;
	}

	private static List<?> page(List<?> all, String page) {
		int from = (Integer.parseInt(page) - 1) * URLApiInfo.perPage;
		return all.subList(Math.min(from, all.size()), Math.min(from + URLApiInfo.perPage, all.size()));
	}

	private static Map<String, String> form(String text) {
		Map<String, String> p = new HashMap<>();
		for (String pair : text == null ? new String[0] : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}
}
