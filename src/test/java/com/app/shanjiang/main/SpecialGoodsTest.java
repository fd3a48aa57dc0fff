/*
 * Tests the special-goods screen of brand 4 (Adidas) under Robolectric, against the shop server
 * the ShopTest base provides. Each test first calls open(), which logs in, builds the activity and
 * waits until the goods list and the goods types are loaded. The tests then cover four things:
 * filtering goods by type, receiving the brand's coupon, setting and clearing a sale reminder, and
 * tapping a goods item to open its detail page.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;

import com.app.shanjiang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SpecialGoodsTest extends ShopTest {
	private SpecialGoodsActivity activity;
	private SpecialGoodsFragment fragment;
	private ListView goods;

	/** Opens the goods of Adidas (brand 4), logged in, and waits for them. */
	private void open() throws Exception {
		logIn();
		activity = Robolectric.buildActivity(SpecialGoodsActivity.class,
				new Intent().putExtra("gs_id", "4").putExtra("isBrand", true)).setup().get();
		fragment = (SpecialGoodsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
		goods = (ListView) activity.findViewById(R.id.goods_list);
		// Three goods are the whole unfiltered list: the server lists every entry of its GOODS
		// table for a known brand when the type is 0.
		waitFor(() -> goods.getCount() == 3 && fragment.classifys != null);
	}

	@Test
	public void goodsLoadAndTypePick() throws Exception {
		open();
		assertEquals("Adidas T恤  ¥99", goods.getItemAtPosition(0).toString());
		// Checks that the top image URL matches the server's image route, which is named "top"
		// followed by the gs_id.
		assertEquals(server.url() + "m=Image&a=show&name=top4", fragment.topImgUrl);
		waitFor(() -> ((ImageView) activity.findViewById(R.id.title_img)).getDrawable() != null);

		((Spinner) activity.findViewById(R.id.type_choice)).setSelection(2);
		// Two goods remain because the server's GOODS table has two entries of type 2: 运动鞋 and 背包.
		waitFor(() -> goods.getCount() == 2);
		assertEquals("Adidas 运动鞋  ¥299", goods.getItemAtPosition(0).toString());
	}

	@Test
	public void couponReceivedOnceThenRestored() throws Exception {
		open();
		// Waits for both coupon bitmaps to load, so the background check in the final wait has an
		// icon bitmap to compare against.
		waitFor(() -> fragment.couponIconMap != null && fragment.couponIconMap.get("4").getIconBitmap() != null
				&& fragment.couponIconMap.get("4").getBgBitmap() != null);
		fragment.couponView.performClick();
		waitFor(() -> fragment.couponBean.isReceive());
		fragment.couponView.performClick();
		waitFor(() -> fragment.couponView.getBackground() instanceof BitmapDrawable && ((BitmapDrawable) fragment.couponView
				.getBackground()).getBitmap() == fragment.couponIconMap.get("4").getIconBitmap());
	}

	@Test
	public void reminderSetThenCleared() throws Exception {
		open();
		fragment.tvSaleRemind.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "已设提醒".equals(fragment.tvSaleRemind.getText().toString()));
		assertEquals(0, fragment.enabl);
		fragment.tvSaleRemind.performClick();
		waitFor(() -> "开售提醒".equals(fragment.tvSaleRemind.getText().toString()));
		assertEquals(1, fragment.enabl);
	}

	@Test
	public void goodsTapOpensDetail() throws Exception {
		open();
		// Position 1 is the second goods item, 运动鞋, which the last assertion expects as the app's
		// temporary goods.
		goods.performItemClick(null, 1, 1);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertTrue(detail.getBooleanExtra("SpecialGoodsActivity_isBrand", false));
		assertEquals("Adidas 运动鞋", MainApp.getAppInstance().getTmpDataGoods().name);
	}
}
