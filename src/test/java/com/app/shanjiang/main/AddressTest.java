/*
 * Robolectric tests of the address editor, each opened from the Me tab after a login. They cover
 * picking a region and a delivery time, adding then editing an address against the test server,
 * and the unsaved-changes prompt on back.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.widget.ListView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class AddressTest extends ShopTest {
	private UserAddrDetailActivity activity;

	@Before
	public void openFromMe() {
		logIn();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.tab_me).performClick();
		// The tab's fragment replace is committed on the looper, so the looper must run before the
		// fragment's view exists.
		shadowOf(home.getMainLooper()).idle();
		// Clicking the Me page's root view starts the address editor, and the intent it sends is
		// used to build the activity.
		home.getSupportFragmentManager().findFragmentById(R.id.content).getView().performClick();
		activity = Robolectric.buildActivity(UserAddrDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/** Drags the wheel up by one item. */
	private static void drag(View wheel) {
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			// Goes down at y 100, then moves and lifts at y 55: 45 px up, which WheelView turns
			// into exactly one item.
			wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, action == MotionEvent.ACTION_DOWN ? 100 : 55, 0));
		}
	}

	@Test
	public void regionAndBestTimePicked() {
		activity.editText2.performClick();
		drag(activity.province_view);
		drag(activity.city_view);
		activity.findViewById(R.id.region_confirm).performClick();
		assertEquals(View.GONE, activity.listview_date.getVisibility());
		assertEquals("广东省深圳市南山区", activity.editText2.getText().toString());
		assertEquals(202, activity.city);
		assertEquals("20201", activity.district);

		activity.editText5.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Dialog.setContentView puts the ListView inside android.R.id.content, so the list is that
		// container's first child.
		ListView times = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(times).performItemClick(2);
		assertEquals("周末", activity.editText5.getText().toString());
		assertTrue(!dialog.isShowing());
	}

	@Test
	public void newAddressSavedReadBackThenEdited() throws Exception {
		activity.findViewById(R.id.btn_save).performClick();
		waitFor(() -> "请填写收货人".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(activity.address_id);
		activity.editText1.setText("张三");
		activity.editText2.performClick();
		// Confirming without dragging keeps each wheel at its first entry.
		activity.findViewById(R.id.region_confirm).performClick();
		activity.findViewById(R.id.btn_save).performClick();
		waitFor(() -> activity.address_id != null && "北京市北京市东城区".equals(activity.olddistrict));
		assertEquals("张三", activity.consignee);
		// After the save and the reload, the stored strings match the form, so no unsaved change
		// is reported.
		assertTrue(!activity.getSaveValue());

		activity.editText1.setText("李四");
		activity.findViewById(R.id.btn_save).performClick();
		waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && "李四".equals(activity.consignee));
	}

	@Test
	public void backWithChangesAsksThenCancelFinishes() {
		// With nothing edited, back finishes at once; after an edit it asks first, and the
		// negative button finishes.
		activity.findViewById(R.id.btn_back).performClick();
		assertTrue(activity.isFinishing());

		openFromMe();
		activity.editText3.setText("人民路 1 号");
		activity.findViewById(R.id.btn_back).performClick();
		assertTrue(!activity.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(activity.isFinishing());
	}
}
