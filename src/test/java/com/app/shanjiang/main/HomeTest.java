package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.util.SharedSetting;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends ShopTest {
	private MainActivity home;

	private <T> T tab(int tabId) {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(tabId).performClick();
		shadowOf(home.getMainLooper()).idle();
		return (T) home.getSupportFragmentManager().findFragmentById(R.id.content);
	}

	private void logIn() {
		String userId = server.addUser("13800000000", "secret");
		SharedSetting.setUser_id(home, userId);
		MainApp.getAppInstance().setUser_id(userId);
		MainApp.isLogin = true;
	}

	@Test
	public void signInOncePerDay() throws Exception {
		SpecialListFragment list = tab(R.id.tab_special);
		home.findViewById(R.id.btn_sign).performClick();
		Intent login = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals(1, login.getIntExtra("type", 0));

		logIn();
		list.onActivityResult(4097, Activity.RESULT_OK, null);
		home.findViewById(R.id.btn_sign).performClick();
		waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("我的财富: 110", list.myWealthTv.getText().toString());
		assertEquals("+10", list.addStockTv.getText().toString());
		assertEquals(home.getString(R.string.signed), ((android.widget.Button) home.findViewById(R.id.btn_sign)).getText());

		home.findViewById(R.id.btn_sign).performClick();
		Thread.sleep(300);
		shadowOf(home.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void flashStockPageCarriesUserId() {
		tab(R.id.tab_special);
		StartResponce start = new StartResponce();
		start.flashStockUrl = server.url() + "m=Page&a=flash_stock";
		MainApp.getAppInstance().setStartData(start);
		home.findViewById(R.id.add_stock).performClick();
		assertEquals(null, shadowOf(home).getNextStartedActivity());

		logIn();
		home.findViewById(R.id.add_stock).performClick();
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(start.flashStockUrl + "&user_id=" + MainApp.getAppInstance().getUser_id(), page.getStringExtra("url"));
	}

	@Test
	public void sideBarMovesBrandList() throws Exception {
		BrandWallFragment wall = tab(R.id.tab_brand);
		waitFor(() -> wall.sortListView.getCount() == 13);
		View sideBar = home.findViewById(R.id.side_bar);
		// Letters A B C D E F G H L N P Z: the sixth, F, starts at the seventh brand.
		float y = sideBar.getHeight() * 5.5f / 12;
		long now = SystemClock.uptimeMillis();
		sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		shadowOf(home.getMainLooper()).idle();
		assertEquals("Fila", wall.sortListView.getItemAtPosition(wall.sortListView.getFirstVisiblePosition()));

		wall.sortListView.performItemClick(null, 6, 6);
		assertEquals("9", shadowOf(home).getNextStartedActivity().getStringExtra("gs_id"));
	}

	@Test
	public void tabListBackClosesHome() {
		tab(R.id.tab_list);
		home.findViewById(R.id.body).performClick();
		assertTrue(!home.isFinishing());
		home.findViewById(R.id.btn_back).performClick();
		assertTrue(home.isFinishing());
	}
}
