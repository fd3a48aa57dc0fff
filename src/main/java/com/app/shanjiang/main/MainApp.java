/*
 * Application singleton, set in onCreate and reached through getAppInstance. It keeps the login
 * state, the user id loaded from SharedSetting, the start data and one DataGoods passed between
 * screens. setStartData stores the reply and forwards it to the observer registered with
 * setStartDataObservable, so an observer must be registered before the reply arrives in order to
 * be told.
 */
package com.app.shanjiang.main;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.util.SharedSetting;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Holds the logged-in user, the start data and goods handed between screens. */
public class MainApp extends Application {
	private static MainApp instance;
	public static boolean isLogin;
	public String userHxId;
	public boolean HXAccountIsConflict;
	public String headIcon;
	private String user_name;
	private String user_id;
	private boolean loginAgain;
	private Runnable followHandler;
	private StartResponce startData;
	private MeFragment.StartDataObservable startDataObservable;
	private DataGoods tmpDataGoods;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// Falls back to an empty string when no user id was saved.
		user_id = SharedSetting.getUser_id(this, "");
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public static MainApp getAppInstance() {
		return instance;
	}

	/**
	 * Example: a screen 1080 wide and 1920 high gives "1080*1920".
	 */
	public static String getResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public int getLoginStatus() {
		return isLogin ? 1 : 0;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_id() {
		return user_id;
	}

	/** This build has no order screens: there is no order list to reset. */
	public void resetOrderList(String uid) {
	}

	public void updateHasNoPay(String uid) {
	}

	public void setLoginAgain(boolean loginAgain) {
		this.loginAgain = loginAgain;
	}

	public Runnable getFollowHandler() {
		return followHandler;
	}

	public void setFollowHandler(Runnable followHandler) {
		this.followHandler = followHandler;
	}

	public StartResponce getStartData() {
		return startData;
	}

	public void setStartDataObservable(MeFragment.StartDataObservable observable) {
		startDataObservable = observable;
	}

	/** Keeps the start data and hands it to the registered observer. */
	public void setStartData(StartResponce startData) {
		this.startData = startData;
		if (startDataObservable != null) {
			startDataObservable.updateStartData(startData);
		}
	}

	public String appendHTTPUrlParamsUserId(String url) {
		// Example: "a?b=1" becomes "a?b=1&user_id=7", and "a" becomes "a?user_id=7".
		return url + (url.contains("?") ? "&" : "?") + "user_id=" + user_id;
	}

	/**
	 * Holds only one goods item: each call replaces the previous one, and GoodsDetailActivity
	 * reads it.
	 */
	public void setTmpDataGoods(DataGoods goods) {
		tmpDataGoods = goods;
	}

	public DataGoods getTmpDataGoods() {
		return tmpDataGoods;
	}
}
