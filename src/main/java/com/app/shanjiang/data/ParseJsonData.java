/*
 * Converts server JSON and reply beans into the plain structures the screens use: string pairs for
 * type lists, and DataGoods for goods items.
 */
package com.app.shanjiang.data;

import com.app.shanjiang.bean.SpecialGoodsResponce;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Turns replies into the app's data. */
public class ParseJsonData {
	/** The classify reply's types, each as {type id, type name}. */
	public static List<String[]> parseDataClassify(JSONObject response) {
		List<String[]> classifys = new ArrayList<>();
		JSONArray data = response.optJSONArray("data");
		// A missing data array yields an empty list, and a missing field becomes an empty string
		// through optString.
		for (int i = 0; data != null && i < data.length(); i++) {
			JSONObject item = data.optJSONObject(i);
			classifys.add(new String[] {item.optString("type_id"), item.optString("type_name")});
		}
		return classifys;
	}

	/**
	 * Copies the four goods fields one to one into a new DataGoods.
	 */
	public static DataGoods parseSpecialDataGoodsItem(SpecialGoodsResponce.GoodData good) {
		DataGoods goods = new DataGoods();
		goods.goodsId = good.goods_id;
		goods.name = good.goods_name;
		goods.price = good.price;
		goods.imgUrl = good.img;
		return goods;
	}
}
