package com.app.shanjiang.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.data.DataGoods;
import com.nostra13.universalimageloader.core.ImageLoader;

/** Shows the goods MainApp holds: its image, name and price. */
public class GoodsDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataGoods goods = ((MainApp) getApplication()).getTmpDataGoods();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		layout.addView(image, 300, 300);
		TextView text = new TextView(this);
		text.setText(goods.name + "\n¥" + goods.price);
		layout.addView(text);
		setContentView(layout);
		ImageLoader.getInstance().displayImage(goods.imgUrl, image);
	}
}
