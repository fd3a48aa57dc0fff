// Stand-in for the shop server the app talks to, which can't be had here: a small in-memory server
// on this machine (JDK com.sun.net.httpserver) that answers each request from what it was sent and
// what it holds. Tests and the start example run it in-process.
package com.app.shanjiang.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class ShopServer {
	/** The brands: id, name and initial letter. */
	static final String[][] BRANDS = {{"1", "Zara", "Z"}, {"2", "安踏", "A"}, {"3", "Nike", "N"}, {"4", "Adidas", "A"},
			{"5", "Bose", "B"}, {"6", "Casio", "C"}, {"7", "Dior", "D"}, {"8", "Esprit", "E"}, {"9", "Fila", "F"},
			{"10", "Gap", "G"}, {"11", "海澜之家", "H"}, {"12", "Lee", "L"}, {"13", "Puma", "P"}};
	/** The goods types by id, and each brand's goods: type, name and price. */
	static final String[] TYPES = {"全部", "服装", "鞋包"};
	static final String[][] GOODS = {{"1", "T恤", "99"}, {"2", "运动鞋", "299"}, {"2", "背包", "159"}};

	private final HttpServer server;
	/** Users by phone or platform account, with the values a login answers. */
	private final Map<String, JSONObject> users = new HashMap<>();
	private final Map<String, String> passwords = new HashMap<>(), signDays = new HashMap<>(), regions = new HashMap<>();
	private final Map<String, JSONObject> addresses = new HashMap<>();
	private final Set<String> reminders = new HashSet<>(), received = new HashSet<>();
	private int nextId = 1000;

	public ShopServer() throws IOException {
		// The app's own region file: id,parent id,name.
		for (String line : Files.readAllLines(Paths.get("src/main/assets/regions.txt"))) {
			String[] region = line.split(",");
			regions.put(region[0], region[2]);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://localhost:" + server.getAddress().getPort() + "/?";
	}

	public void stop() {
		server.stop(0);
	}

	/** Registers a phone account; returns its user id. */
	public String addUser(String phone, String password) {
		passwords.put(phone, password);
		return newUser(phone, "").getString("user_id");
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		params(exchange.getRequestURI().getRawQuery(), p);
		params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		Object reply;
		try {
			reply = answer(p.get("m") + "/" + p.get("a"), p);
		} catch (RuntimeException e) {
			reply = obj("result", "0", "message", e.getMessage());
		}
		byte[] body = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private Object answer(String route, Map<String, String> p) throws IOException {
		JSONArray data = new JSONArray();
		switch (route) {
			case "Start/index":
				return obj("result", "1", "takeStockUrl", url() + "m=Page&a=take_stock", "flashStockUrl", url() + "m=Page&a=flash_stock");
			case "Safe/register": {
				String phone = p.get("user_name"), password = p.get("password");
				if (phone.isEmpty() || password.isEmpty() || users.containsKey(phone)) {
					return msg("0", "手机号已注册或为空");
				}
				addUser(phone, password);
				return msg("1", "注册成功");
			}
			case "Safe/login": {
				String phone = p.get("user_name");
				if (!users.containsKey(phone) || !passwords.get(phone).equals(p.get("password"))) {
					return msg("0", "手机号或密码错误");
				}
				return msg("1", "登录成功").fluentPutAll(users.get(phone));
			}
			case "Safe/forget":
				return "请用注册的手机号联系客服找回密码";
			case "Users/otherlogin": {
				String key = p.get("other_login") + ":" + p.get("account");
				JSONObject user = users.containsKey(key) ? users.get(key) : newUser(key, p.get("user_name"));
				return msg("1", "登录成功").fluentPutAll(user);
			}
			case "bask_order/goods":
				return obj("result", "1", "data", data);
			case "Users/sign": {
				JSONObject user = byId(p.get("user_id"));
				String today = LocalDate.now().toString();
				if (today.equals(signDays.put(user.getString("user_id"), today))) {
					return obj("result", "0", "message", "今天已签到", "myWealth", user.getString("user_wealth"), "signDate", today);
				}
				user.put("user_wealth", String.valueOf(user.getIntValue("user_wealth") + 10));
				user.put("user_stock", String.valueOf(user.getIntValue("user_stock") + 10));
				return obj("result", "1", "message", "签到成功", "myWealth", user.getString("user_wealth"), "flashStock", "+10", "signDate", today);
			}
			case "Page/take_stock":
				return "每天签到领闪股";
			case "Page/flash_stock":
				return "我的闪股: " + byId(p.get("user_id")).getString("user_stock");
			case "Brand/wall":
				for (String[] brand : BRANDS) {
					data.add(obj("brand_id", brand[0], "brand_name", brand[1], "letter", brand[2]));
				}
				return obj("result", "1", "data", data);
			case "Special/classify":
				for (int i = 0; i < TYPES.length; i++) {
					data.add(obj("type_id", String.valueOf(i), "type_name", TYPES[i]));
				}
				return obj("result", "1", "data", data);
			case "Special/goods": {
				String gs = p.get("gs_id"), type = p.getOrDefault("type", "0"), name = null;
				for (String[] brand : BRANDS) {
					name = brand[0].equals(gs) ? brand[1] : name;
				}
				for (int i = 0; i < GOODS.length && name != null; i++) {
					if (type.equals("0") || type.equals(GOODS[i][0])) {
						data.add(obj("goods_id", gs + "0" + i, "goods_name", name + " " + GOODS[i][1], "price", GOODS[i][2], "img", image("goods" + gs + i)));
					}
				}
				JSONObject coupon = obj("coupon_id", gs, "icon", image("coupon" + gs), "bg", image("coupon_bg" + gs),
						"receive", received.contains(p.get("user_id") + "/" + gs));
				return obj("result", name == null ? "0" : "1", "currentTime", System.currentTimeMillis() / 1000, "title", image("title" + gs),
						"topImg", image("top" + gs), "goods", data, "coupon", coupon);
			}
			case "Special/remind": {
				String key = byId(p.get("user_id")).getString("user_id") + "/" + p.get("gs_id");
				if ("0".equals(p.get("type"))) {
					reminders.remove(key);
					return msg("1", "已取消提醒");
				}
				return reminders.add(key) ? msg("1", "设置成功") : msg("2", "已设过提醒");
			}
			case "Coupon/receive":
				return received.add(byId(p.get("user_id")).getString("user_id") + "/" + p.get("coupon_id"))
						? msg("1", "领取成功") : msg("0", "已领取过该优惠券");
			case "Image/show": {
				BufferedImage png = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
				Graphics g = png.getGraphics();
				g.setColor(new Color(p.get("name").hashCode()));
				g.fillRect(0, 0, 60, 60);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(png, "png", out);
				return out.toByteArray();
			}
			case "Address/add":
			case "Address/edit": {
				if (p.getOrDefault("consignee", "").isEmpty()) {
					return msg("0", "请填写收货人");
				}
				byId(p.get("user_id"));
				String id = route.endsWith("add") ? String.valueOf(nextId++) : address(p).getString("address_id");
				addresses.put(id, obj("address_id", id, "user_id", p.get("user_id"), "consignee", p.get("consignee"), "province", p.get("province"),
						"provinceText", regions.getOrDefault(p.get("province"), ""), "city", p.get("city"), "cityText", regions.getOrDefault(p.get("city"), ""),
						"district", p.get("district"), "districtText", regions.getOrDefault(p.get("district"), ""), "address", p.get("address"),
						"mobile", p.get("mobile"), "bestTime", p.get("best_time"), "default", p.get("default")));
				return obj("result", "1", "message", route.endsWith("add") ? "保存成功" : "修改成功", "data", id);
			}
			case "Address/detail":
				return obj("result", "1", "data", address(p));
			default:
				return obj("result", "0", "message", "unknown request " + route);
		}
	}

	private JSONObject newUser(String key, String name) {
		String id = String.valueOf(nextId++);
		JSONObject user = obj("user_id", id, "user_name", name, "user_chat_name", "chat" + id, "user_chat_psw", "chat" + id,
				"head_icon", image("head" + id), "price", "1.00", "user_stock", "0", "user_wealth", "100", "level", "1");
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

	private JSONObject address(Map<String, String> p) {
		JSONObject address = addresses.get(p.get("address_id"));
		if (address == null || !address.getString("user_id").equals(p.get("user_id"))) {
			throw new IllegalArgumentException("no address " + p.get("address_id"));
		}
		return address;
	}

	private String image(String name) {
		return url() + "m=Image&a=show&name=" + name;
	}

	private static JSONObject msg(String result, String message) {
		return obj("result", result, "message", message);
	}

	private static JSONObject obj(Object... keysAndValues) {
		JSONObject json = new JSONObject(true);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			json.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return json;
	}

	private static void params(String query, Map<String, String> into) throws IOException {
		for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}
}
