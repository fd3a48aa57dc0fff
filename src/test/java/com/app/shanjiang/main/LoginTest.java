/*
 * Robolectric tests of LoginActivity against the test server. They cover phone login with input
 * checks and a wrong password, registration switching to the login fragment, and third-party
 * login.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.app.shanjiang.R;
import com.app.shanjiang.util.SharedSetting;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ShopTest {
	private LoginActivity activity;

	private <T extends Fragment> T open(int type) {
		activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", type)).setup().get();
		// The register and login fragments are both looked up under this tag, so the caller's type
		// decides which one comes back.
		return (T) activity.getSupportFragmentManager().findFragmentByTag("loginFragTag");
	}

	private void click(Fragment tab, int id) {
		tab.getView().findViewById(id).performClick();
	}

	@Test
	public void phoneLogin() throws Exception {
		String userId = server.addUser("13800000000", "secret");
		LoginFragment tab = open(1);
		click(tab, R.id.button1);
		// This is checked without waiting, so the empty-phone check must run before any request is
		// sent.
		assertEquals(activity.getString(R.string.not_empty_phone), ShadowToast.getTextOfLatestToast());
		tab.edit_phone.setText("13800000000");
		tab.edit_password.setText("wrong");
		click(tab, R.id.button1);
		waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		tab.edit_password.setText("secret");
		click(tab, R.id.button1);
		waitFor(activity::isFinishing);
		// A successful login finishes with RESULT_OK and stores the user id in the settings file.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(userId, SharedSetting.getUser_id(activity, ""));
		assertTrue(MainApp.isLogin);
	}

	@Test
	public void registerThenLoginTab() throws Exception {
		RegisterFragment tab = open(0);
		tab.edit_phone.setText("13900000000");
		tab.edit_password.setText("pw");
		click(tab, R.id.button1);
		waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
		// The fragment swap is committed on the looper, so the looper must run before the tag is
		// looked up again.
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loginFragTag") instanceof LoginFragment);
	}

	@Test
	public void thirdPartyLogin() throws Exception {
		click(open(1), R.id.weixin_login);
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(MainApp.getAppInstance().getUser_id(), SharedSetting.getUser_id(activity, ""));
		assertTrue(MainApp.isLogin);

		open(1);
		// A nickname containing an ampersand must reach the settings unchanged, so it has to
		// survive the request's encoding.
		activity.login3rd("a b", 1, "Tom&Jerry", "c");
		waitFor(() -> "Tom&Jerry".equals(activity.getSharedPreferences("setting", 0).getString("nick_name", null)));
	}
}
