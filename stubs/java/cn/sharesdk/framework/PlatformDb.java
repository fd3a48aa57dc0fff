// Stand-in for the ShareSDK third-party sign-in service: the signed-in account of a platform.
package cn.sharesdk.framework;

public class PlatformDb {
	String userId;
	String userName;

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void removeAccount() {
		userId = null;
		userName = null;
	}
}
