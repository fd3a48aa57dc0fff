/*
 * Robolectric tests of the home frame's tabs against the test server. They cover daily sign-in on
 * the special list, the flash-stock page link, the brand side bar and the tab list's back button.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.main.frame.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends ShopTest {
	private MainActivity home;

	/**
	 * Builds a new MainActivity on each call, clicks the tab and runs the looper so the replace is
	 * committed before the fragment is read.
	 */
	private <T> T tab(int tabId) {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(tabId).performClick();
		shadowOf(home.getMainLooper()).idle();
		return (T) home.getSupportFragmentManager().findFragmentById(R.id.content);
	}

	private void click(int id) {
		home.findViewById(id).performClick();
	}

	@Test
	public void signInOncePerDay() throws Exception {
		SpecialListFragment list = tab(R.id.tab_special);
		click(R.id.btn_sign);
		Intent login = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// While logged out, signing in opens the login screen with type 1 instead of sending a
		// request.
		assertEquals(1, login.getIntExtra("type", 0));

		logIn();
		list.onActivityResult(4097, Activity.RESULT_OK, null);
		click(R.id.btn_sign);
		waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("我的财富: 110", list.myWealthTv.getText().toString());
		assertEquals("+10", list.addStockTv.getText().toString());
		assertEquals("已签到", ((TextView) home.findViewById(R.id.btn_sign)).getText().toString());
		// A second tap on the same day must show no further toast, so the count stays at the one
		// success toast.
		click(R.id.btn_sign);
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
		click(R.id.add_stock);
		// While logged out the link starts nothing; once logged in, the user id is appended to the
		// stored flash-stock URL.
		assertNull(shadowOf(home).getNextStartedActivity());
		logIn();
		click(R.id.add_stock);
		assertEquals(start.flashStockUrl + "&user_id=" + MainApp.getAppInstance().getUser_id(),
				shadowOf(home).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void sideBarMovesBrandListAndTapOpensBrand() throws Exception {
		BrandWallFragment wall = tab(R.id.tab_brand);
		waitFor(() -> wall.sortListView.getCount() == 13);
		View sideBar = home.findViewById(R.id.side_bar);
		// Letters A B C D E F G H L N P Z: the sixth, F, starts at the seventh brand.
		sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, sideBar.getHeight() * 5.5f / 12, 0));
		shadowOf(home.getMainLooper()).idle();
		assertEquals("Fila", wall.sortListView.getItemAtPosition(wall.sortListView.getFirstVisiblePosition()));
		wall.sortListView.performItemClick(null, 6, 6);
		assertEquals("9", shadowOf(home).getNextStartedActivity().getStringExtra("gs_id"));
	}

	@Test
	public void tabListBackClosesHome() {
		tab(R.id.tab_list);
		click(R.id.btn_back);
		assertTrue(home.isFinishing());
	}
}
