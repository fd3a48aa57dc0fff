/*
 * Builds a single TextView showing the name and price of the goods that another screen stored in
 * MainApp before starting this one.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.data.DataGoods;

/** Shows the goods MainApp holds. */
public class GoodsDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataGoods goods = ((MainApp) getApplication()).getTmpDataGoods();
		TextView text = new TextView(this);
		text.setText(goods.name + "\n¥" + goods.price);
		setContentView(text);
	}
}
