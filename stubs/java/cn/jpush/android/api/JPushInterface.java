// Stand-in for the JPush push service's client, which no served package offers: it only keeps
// the alias that pushes would be addressed to.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	private static String alias;

	public static void setAlias(Context context, String alias, Object callback) {
		JPushInterface.alias = alias;
	}
}
