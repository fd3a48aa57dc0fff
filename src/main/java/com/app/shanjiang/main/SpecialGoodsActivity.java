/*
 * Creates one SpecialGoodsFragment, copies the gs_id and isBrand extras into it and places it in
 * the content frame; the fragment calls setParentTitleImg back through UpdateTitle.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.widget.ImageView;

import com.app.shanjiang.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/** Hosts the goods of the intent's "gs_id" under their title image. */
public class SpecialGoodsActivity extends BaseFragmentActivity implements SpecialGoodsFragment.UpdateTitle {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.special_goods_frame);
		SpecialGoodsFragment fragment = new SpecialGoodsFragment();
		fragment.gsId = getIntent().getStringExtra("gs_id");
		// isBrand defaults to false when the extra is missing.
		fragment.isBrand = getIntent().getBooleanExtra("isBrand", false);
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
	}

	@Override
	public void setParentTitleImg(String url) {
		// Loads the image address into the title view asynchronously.
		ImageLoader.getInstance().displayImage(url, (ImageView) findViewById(R.id.title_img));
	}
}
