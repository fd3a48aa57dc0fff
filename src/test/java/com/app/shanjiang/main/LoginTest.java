package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.util.SharedSetting;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ShopTest {
	private LoginActivity open(int type) {
		return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", type)).setup().get();
	}

	private static View tabView(LoginActivity activity) {
		return activity.getSupportFragmentManager().findFragmentByTag("loginFragTag").getView();
	}

	@Test
	public void phoneLogin() throws Exception {
		String userId = server.addUser("13800000000", "secret");
		LoginActivity activity = open(1);
		LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("loginFragTag");
		tabView(activity).findViewById(R.id.button1).performClick();
		assertEquals(activity.getString(R.string.not_empty_phone), ShadowToast.getTextOfLatestToast());

		fragment.edit_phone.setText("13800000000");
		fragment.edit_password.setText("wrong");
		tabView(activity).findViewById(R.id.button1).performClick();
		waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

		fragment.edit_password.setText("secret");
		tabView(activity).findViewById(R.id.button1).performClick();
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(userId, SharedSetting.getUser_id(activity, ""));
		assertEquals(1, MainApp.getAppInstance().getLoginStatus());
	}

	@Test
	public void registerThenLoginTab() throws Exception {
		LoginActivity activity = open(0);
		RegisterFragment fragment = (RegisterFragment) activity.getSupportFragmentManager().findFragmentByTag("loginFragTag");
		fragment.edit_phone.setText("13900000000");
		fragment.edit_password.setText("pw");
		tabView(activity).findViewById(R.id.button1).performClick();
		waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loginFragTag") instanceof LoginFragment);
	}

	@Test
	public void thirdPartyLogin() throws Exception {
		LoginActivity activity = open(1);
		tabView(activity).findViewById(R.id.weixin_login).performClick();
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(MainApp.getAppInstance().getUser_id(), SharedSetting.getUser_id(activity, ""));
		assertTrue(MainApp.isLogin);
	}
}
