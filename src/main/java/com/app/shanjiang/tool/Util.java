/*
 * Static helpers for empty strings, login status, dip-to-pixel conversion, the channel meta-data
 * and hiding the soft keyboard.
 */
package com.app.shanjiang.tool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.shanjiang.main.MainApp;

public class Util {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean getLoginStatus(Context context) {
		// True only when MainApp reports a login status of exactly 1.
		return ((MainApp) context.getApplicationContext()).getLoginStatus() == 1;
	}

	public static int dip2px(Context context, float dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5 +
		// 0.5 = 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The manifest's CHANNEL meta-data. */
	public static String getChannel(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name gives an empty channel instead of an exception.
			return "";
		}
	}

	public static void hidekeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
