// Stand-in for the ShareSDK third-party sign-in service, which is not rebuilt here.
package cn.sharesdk.framework;

public class ShareSDK {
	static boolean removeCookie;

	public static void removeCookieOnAuthorize(boolean remove) {
		removeCookie = remove;
	}
}
