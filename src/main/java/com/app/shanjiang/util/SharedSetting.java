/*
 * Reads and writes the app's user settings as key/value pairs in the private "setting" preferences
 * file, committing each write at once. Per-user keys add the user id to a prefix such as
 * "now_day_" or "level_", so several users keep separate values in the one file.
 */
package com.app.shanjiang.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The app's settings, all in one SharedPreferences file. */
public class SharedSetting {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	private static void put(Context context, String key, String value) {
		// commit writes synchronously on the calling thread, and its boolean result is ignored.
		prefs(context).edit().putString(key, value).commit();
	}

	public static boolean isNoticeShow(Context context, boolean def) {
		return prefs(context).getBoolean("notice_show", def);
	}

	public static void setNoticeShow(Context context, boolean show) {
		prefs(context).edit().putBoolean("notice_show", show).commit();
	}

	/** Today as yyyy-MM-dd, a slash and the user id: the mark of a sign-in made today. */
	public static String getNowDayAndUserid(Context context) {
		// The date uses the device's default time zone. With no stored user the id is empty,
		// giving yyyy-MM-dd/ with nothing after the slash.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/" + getUser_id(context, "");
	}

	public static String getNowDay(Context context, String uid) {
		// Empty when no day was stored for this uid; that never equals a value from
		// getNowDayAndUserid, which always holds a date and a slash.
		return prefs(context).getString("now_day_" + uid, "");
	}

	public static void setNowDay(Context context, String nowDay, String uid) {
		put(context, "now_day_" + uid, nowDay);
	}

	public static String getUser_id(Context context, String def) {
		return prefs(context).getString("user_id", def);
	}

	public static void setUser_id(Context context, String value) { put(context, "user_id", value); }

	public static void setUser_name(Context context, String value) { put(context, "user_name", value); }

	public static void setNick_name(Context context, String value) { put(context, "nick_name", value); }

	public static void setMyWealth(Context context, String value) { put(context, "my_wealth", value); }

	public static void setUserChatIcon(Context context, String value) { put(context, "user_chat_icon", value); }

	public static void setUserChatName(Context context, String value) { put(context, "user_chat_name", value); }

	public static void setUserChatPsw(Context context, String value) { put(context, "user_chat_psw", value); }

	public static void setSharePrice(Context context, String value) { put(context, "share_price", value); }

	public static void setMyStock(Context context, String value) { put(context, "my_stock", value); }

	public static void setLevel(Context context, String uid, String value) { put(context, "level_" + uid, value); }

	public static void setLogin(Context context, boolean login) {
		prefs(context).edit().putBoolean("login", login).commit();
	}
}
