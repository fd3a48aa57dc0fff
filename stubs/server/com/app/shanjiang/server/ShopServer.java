// Stand-in for the shop server the app talks to, which can't be had here: a small in-memory server
// on this machine (JDK com.sun.net.httpserver) that answers each request from what it was sent and
// what it holds. Tests and the start example run it in-process.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {
	private final HttpServer server;
	/** Users by phone or by platform account; each holds the values a login answers with. */
	final Map<String, JSONObject> users = new HashMap<>();
	final Map<String, String> passwords = new HashMap<>();
	private final Map<String, String> signDays = new HashMap<>();
	private int nextId = 1000;
	/** The brands: id, name and initial letter. */
	static final String[][] BRANDS = {{"1", "Zara", "Z"}, {"2", "安踏", "A"}, {"3", "Nike", "N"}, {"4", "Adidas", "A"},
			{"5", "Bose", "B"}, {"6", "Casio", "C"}, {"7", "Dior", "D"}, {"8", "Esprit", "E"}, {"9", "Fila", "F"},
			{"10", "Gap", "G"}, {"11", "海澜之家", "H"}, {"12", "Lee", "L"}, {"13", "Puma", "P"}};

	public ShopServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The base the app's requests are made on, ending in '?'. */
	public String url() {
		return "http://localhost:" + server.getAddress().getPort() + "/?";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		params(exchange.getRequestURI().getRawQuery(), p);
		params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		Object reply;
		try {
			reply = answer(p.get("m") + "/" + p.get("a"), p);
		} catch (RuntimeException e) {
			reply = result("0", String.valueOf(e.getMessage()));
		}
		byte[] body = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
		String type = reply instanceof byte[] ? "image/png" : reply instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private Object answer(String route, Map<String, String> p) {
		switch (route) {
			case "Start/index":
				JSONObject start = result("1", "");
				start.put("takeStockUrl", url() + "m=Page&a=take_stock");
				start.put("flashStockUrl", url() + "m=Page&a=flash_stock");
				return start;
			case "Safe/register": {
				String phone = p.getOrDefault("user_name", ""), password = p.getOrDefault("password", "");
				if (phone.isEmpty() || password.isEmpty()) {
					return result("0", "手机号和密码不能为空");
				}
				if (users.containsKey(phone)) {
					return result("0", "该手机号已注册");
				}
				addUser(phone, password);
				return result("1", "注册成功");
			}
			case "Safe/login": {
				String phone = p.get("user_name");
				if (!users.containsKey(phone) || !passwords.get(phone).equals(p.get("password"))) {
					return result("0", "手机号或密码错误");
				}
				return loginReply(users.get(phone));
			}
			case "Safe/forget":
				return "<html><body>请用注册的手机号联系客服找回密码</body></html>";
			case "Users/otherlogin": {
				String key = p.get("other_login") + ":" + p.get("account");
				JSONObject user = users.containsKey(key) ? users.get(key) : newUser(key, p.get("user_name"));
				return loginReply(user);
			}
			case "bask_order/goods": {
				JSONObject reply = result("1", "");
				reply.put("data", new JSONArray());
				return reply;
			}
			case "Users/sign": {
				JSONObject user = byId(p.get("user_id"));
				String today = LocalDate.now().toString();
				JSONObject reply;
				if (today.equals(signDays.put(user.getString("user_id"), today))) {
					reply = result("0", "今天已签到");
				} else {
					user.put("user_wealth", String.valueOf(user.getIntValue("user_wealth") + 10));
					user.put("user_stock", String.valueOf(user.getIntValue("user_stock") + 10));
					reply = result("1", "签到成功");
					reply.put("flashStock", "+10");
				}
				reply.put("myWealth", user.getString("user_wealth"));
				reply.put("signDate", today);
				return reply;
			}
			case "Brand/wall": {
				JSONObject reply = result("1", "");
				JSONArray data = new JSONArray();
				for (String[] brand : BRANDS) {
					JSONObject item = new JSONObject();
					item.put("brand_id", brand[0]);
					item.put("brand_name", brand[1]);
					item.put("letter", brand[2]);
					data.add(item);
				}
				reply.put("data", data);
				return reply;
			}
			case "Page/take_stock":
				return "<html><body>每天签到领闪股</body></html>";
			case "Page/flash_stock":
				return "<html><body>我的闪股: " + byId(p.get("user_id")).getString("user_stock") + "</body></html>";
			default:
				return result("0", "unknown request " + route);
		}
	}

	/** Registers a phone account; returns its user id. */
	public String addUser(String phone, String password) {
		passwords.put(phone, password);
		return newUser(phone, "").getString("user_id");
	}

	private JSONObject newUser(String key, String name) {
		JSONObject user = new JSONObject();
		String id = String.valueOf(nextId++);
		user.put("user_id", id);
		user.put("user_name", name);
		user.put("user_chat_name", "chat" + id);
		user.put("user_chat_psw", "chat" + id);
		user.put("head_icon", url() + "m=Image&a=show&name=head" + id);
		user.put("price", "1.00");
		user.put("user_stock", "0");
		user.put("user_wealth", "100");
		user.put("level", "1");
		users.put(key, user);
		return user;
	}

	private JSONObject byId(String userId) {
		for (JSONObject user : users.values()) {
			if (user.getString("user_id").equals(userId)) {
				return user;
			}
		}
		throw new IllegalArgumentException("no user " + userId);
	}

	private JSONObject loginReply(JSONObject user) {
		JSONObject reply = result("1", "登录成功");
		reply.putAll(user);
		return reply;
	}

	static JSONObject result(String result, String message) {
		JSONObject reply = new JSONObject();
		reply.put("result", result);
		reply.put("message", message);
		return reply;
	}

	private static void params(String query, Map<String, String> into) throws IOException {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}
}
