package com.app.shanjiang.bean;

import java.util.ArrayList;
import java.util.List;

/** The goods of a special or a brand. */
public class SpecialGoodsResponce extends BaseBean {
	/** PHP seconds until phpFormatJavaDate makes them milliseconds. */
	public long currentTime;
	public String title;
	public String topImg;
	public List<GoodData> goods = new ArrayList<>();
	public CouponBean coupon;

	public long getCurrentTime() {
		return currentTime;
	}

	public String getTitle() {
		return title;
	}

	public String getTopImg() {
		return topImg;
	}

	public static class GoodData {
		public String goods_id;
		public String goods_name;
		public String price;
		public String img;

		@Override
		public String toString() {
			return goods_name + "  ¥" + price;
		}
	}
}
