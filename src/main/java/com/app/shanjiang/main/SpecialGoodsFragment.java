/*
 * Loads one special's or one brand's goods, its type list and its coupon, and lets the user pick a
 * type, receive the coupon and set a sale reminder. onCreateView wires the views and then fires
 * the goods request and the classify request. The handler objects it creates get this fragment, so
 * they can reach its package-private fields and methods.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.BaseBean;
import com.app.shanjiang.bean.CouponBean;
import com.app.shanjiang.bean.SpecialGoodsResponce;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.util.SharedSetting;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The goods of one special or brand, with types, coupon and reminder. */
public class SpecialGoodsFragment extends ContentFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * The host activity implements this to show the top image in its title; onAttach keeps it only
	 * when the activity implements it.
	 */
	public interface UpdateTitle {
		void setParentTitleImg(String url);
	}

	/** The coupon's icon, and its look once received. */
	class CouponIcon {
		private Bitmap iconBitmap, bgBitmap;

		Bitmap getIconBitmap() {
			return iconBitmap;
		}

		void setIconBitmap(Bitmap bitmap) {
			iconBitmap = bitmap;
		}

		Bitmap getBgBitmap() {
			return bgBitmap;
		}

		void setBgBitmap(Bitmap bitmap) {
			bgBitmap = bitmap;
		}
	}

	String gsId;
	boolean isBrand;
	/**
	 * onClick looks the map up by gsId; a null map or a missing entry falls back to the
	 * coupon_explain drawable.
	 */
	HashMap<String, CouponIcon> couponIconMap;
	View couponView;
	CouponBean couponBean;
	TextView tvSaleRemind;
	int enabl = 1;
	List<String[]> classifys;
	SpecialGoodsResponce spGoodsResponce;
	long currentTime;
	UpdateTitle updateTitleImpl;
	String topImgUrl;
	/**
	 * Holds the selected classify id, "0" at first; onItemSelected compares against it so that the
	 * same type is not reloaded.
	 */
	private String type = "0";
	private ImageView topImg;
	private Spinner typeChoice;
	private ArrayAdapter<SpecialGoodsResponce.GoodData> goodsAdapter;
	private View failView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof UpdateTitle) {
			updateTitleImpl = (UpdateTitle) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.special_goods, container, false);
		topImg = view.findViewById(R.id.top_img);
		typeChoice = view.findViewById(R.id.type_choice);
		couponView = view.findViewById(R.id.coupon);
		tvSaleRemind = view.findViewById(R.id.sale_remind);
		failView = view.findViewById(R.id.fail_view);
		ListView goodsList = view.findViewById(R.id.goods_list);
		goodsAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1);
		goodsList.setAdapter(goodsAdapter);
		goodsList.setOnItemClickListener(new SpecialGoodsItemClickListener(this));
		couponView.setOnClickListener(this);
		tvSaleRemind.setOnClickListener(new SaleRemindClickListener(this));
		typeChoice.setOnItemSelectedListener(this);
		// The goods load first with the current type, while the classify reply arrives separately
		// and fills the spinner.
		initGoodsData();
		JsonRequest.get(mActivity, JsonRequest.HOST + "m=Special&a=classify&gs_id=" + gsId, new SpecialClassifyHandler(this));
		return view;
	}

	void initGoodsData() {
		JsonRequest.get(mActivity, JsonRequest.HOST + "m=Special&a=goods&gs_id=" + gsId + "&type=" + type + "&user_id="
				+ MainApp.getAppInstance().getUser_id(), new SpecialGoodsHandler(this, mActivity, SpecialGoodsResponce.class, failView));
	}

	/**
	 * Turns the server's seconds into milliseconds in place, so 5 becomes 5000; a second call
	 * would multiply again.
	 */
	void phpFormatJavaDate(SpecialGoodsResponce response) {
		response.currentTime *= 1000;
	}

	/** Shows the top image, then the goods and the coupon of spGoodsResponce under it. */
	void loadTopImg(String url) {
		// spGoodsResponce and its coupon must be set before this call.
		ImageLoader.getInstance().displayImage(url, topImg);
		// Clearing first stops a type change from appending to the previous type's goods.
		goodsAdapter.clear();
		goodsAdapter.addAll(spGoodsResponce.goods);
		couponBean = spGoodsResponce.coupon;
		ImageLoader.getInstance().loadImage(couponBean.icon, new CouponIconLoadListener(this));
		ImageLoader.getInstance().loadImage(couponBean.bg, new CouponBgLoadListener(this));
	}

	void setCouponLayoutBg(CouponIcon icon, Bitmap bitmap, boolean isBg) {
		// Only the image that matches the coupon's state is applied: the background when it is
		// received, the icon when it is not. Example: receive false with isBg false applies the
		// icon.
		if (isBg == couponBean.isReceive()) {
			couponView.setBackground(new BitmapDrawable(getResources(), bitmap));
		}
	}

	/** A tapped coupon looks received at once; CouponReceiveHandler restores it on failure. */
	@Override
	public void onClick(View view) {
		CouponIcon icon = couponIconMap == null ? null : couponIconMap.get(gsId);
		couponView.setBackground(icon == null || icon.getBgBitmap() == null
				? getResources().getDrawable(R.drawable.coupon_explain) : new BitmapDrawable(getResources(), icon.getBgBitmap()));
		// The coupon id comes from couponBean, so this click needs loadTopImg to have run first.
		JsonRequest.get(mActivity, JsonRequest.HOST + "m=Coupon&a=receive&coupon_id=" + couponBean.coupon_id + "&user_id="
				+ MainApp.getAppInstance().getUser_id(), new CouponReceiveHandler(this, mActivity, BaseBean.class, icon));
	}

	void showDialog() {
		new AlertDialog.Builder(mActivity).setMessage(R.string.remind_notice)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Saves the notice flag as true and then sends the reminder; closing the
						// dialog any other way sends nothing.
						SharedSetting.setNoticeShow(mActivity, true);
						sendToRemind();
					}
				}).show();
	}

	void sendToRemind() {
		// enabl goes both into the request's type value and to SaleRemindHandler, so the handler
		// sees the value that was sent.
		JsonRequest.get(mActivity, JsonRequest.HOST + "m=Special&a=remind&gs_id=" + gsId + "&user_id="
				+ MainApp.getAppInstance().getUser_id() + "&type=" + enabl, new SaleRemindHandler(this, mActivity, BaseBean.class, enabl));
	}

	void getTypeSeleType(boolean show) {
		List<String> names = new ArrayList<>();
		// Keeps the order of classifys, so spinner position i maps to classifys entry i; classifys
		// must be set before this runs.
		for (String[] classify : classifys) {
			names.add(classify[1]);
		}
		typeChoice.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, names));
		typeChoice.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Example: with type "0", selecting an entry whose id is "0" sends no request; any other
		// id is stored and the goods are reloaded.
		if (!classifys.get(position)[0].equals(type)) {
			type = classifys.get(position)[0];
			initGoodsData();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
