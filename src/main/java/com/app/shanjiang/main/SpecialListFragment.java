/*
 * Shows the header buttons, each wired to a listener that holds this fragment. It marks the sign
 * button as signed when SharedSetting's two day values for this user are equal. uid is read from
 * SharedSetting at creation and read again after a login returns RESULT_OK, and the sign-in
 * request uses whatever uid holds at that moment.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.SharesResponce;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.util.SharedSetting;

/** The special list's header: login, wealth, sign-in and stock pages. */
public class SpecialListFragment extends ContentFragment {
	/**
	 * An empty string when no user is saved, in which case sign-in is sent with an empty user_id.
	 */
	String uid;
	TextView myWealthTv, addStockTv;
	private Button signButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.special_list, container, false);
		uid = SharedSetting.getUser_id(mActivity, "");
		myWealthTv = view.findViewById(R.id.my_wealth);
		addStockTv = view.findViewById(R.id.add_stock);
		signButton = view.findViewById(R.id.btn_sign);
		view.findViewById(R.id.btn_login).setOnClickListener(new LoginClickListener(this));
		signButton.setOnClickListener(new FlashStockClickListener(this));
		addStockTv.setOnClickListener(new FlashStockUrlClickListener(this));
		view.findViewById(R.id.btn_take_stock).setOnClickListener(new TakeStockClickListener(this));
		if (SharedSetting.getNowDayAndUserid(mActivity).equals(SharedSetting.getNowDay(mActivity, uid))) {
			setAlreadyStockView();
		}
		return view;
	}

	CharSequence getMyWealthTextSequence(String wealth) {
		return getString(R.string.my_wealth, wealth);
	}

	void setAlreadyStockView() {
		signButton.setText(R.string.signed);
	}

	void getFlashStock() {
		// The reply is parsed as a SharesResponce and handled by SignInResponseHandler.
		JsonRequest.get(mActivity, JsonRequest.HOST + "m=Users&a=sign&user_id=" + uid,
				new SignInResponseHandler(this, mActivity, SharesResponce.class));
	}

	void startWebViewActivity(String url) {
		startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("url", url));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request codes 4096 and 4097 together with RESULT_OK reread the user id; any other
		// result keeps the old uid.
		if ((requestCode == 4096 || requestCode == 4097) && resultCode == Activity.RESULT_OK) {
			uid = SharedSetting.getUser_id(mActivity, "");
		}
	}
}
