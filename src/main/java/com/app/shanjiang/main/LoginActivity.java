/*
 * Shows the login and register screens as two fragments under a pair of tabs, with an underline
 * that slides between two x offsets computed once from the screen width. The launching intent's
 * "type" extra picks the first tab, and later picks the callback used after login. Tab switches
 * replace the fragment in the content container through a static fragment manager and tag it, so
 * LoginSuccData can find the form on screen. authorize starts third-party sign-in with
 * AuthActionListener as its listener, and login3rd sends a platform account to the server.
 * LoginSuccData saves a logged-in user's session into MainApp and SharedSetting, then fires a
 * follow-up order request.
 */
package com.app.shanjiang.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.OtherLoginResponce;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.app.shanjiang.util.SharedSetting;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.tools.RequestManager;

public class LoginActivity extends BaseFragmentActivity  {
	/**
	 * Launch mode from the intent's "type" extra: 1 opens the login tab and any other value the
	 * register tab; 3 (OTHER_LOGIN) also selects the callback LoginSuccData uses.
	 */
	private int type;
	Context context;
	private View tabItemLine;
	/**
	 * Tab the underline currently sits under, 0 for login and 1 for register; loginView and
	 * regView read it so the slide runs only on a real tab change.
	 */
	private int index;
	/**
	 * x offsets of the underline under the register tab (rightTo) and the login tab (leftTo),
	 * fixed once in initview.
	 */
	private int rightTo;
	private int leftTo;
	/**
	 * Static so the static changeFragment can reach it; it is set in onCreate, and changeFragment
	 * must not run before that.
	 */
	private static FragmentManager mFragmentManager;
	private LoginFragment loginFragment;
	private RegisterFragment rsFragment;
	private Button btn_reg;
	private Button btn_login;
	int loginType;
	private CustomDialog progressDialog;
	private static final int OTHER_LOGIN = 3;
	Handler mHandler =new LoginHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login_register);
		this.context = this;
		 mFragmentManager = getSupportFragmentManager();
		 // Defaults to 0 when the extra is absent, so a bare launch opens on the register tab.
		 type = getIntent().getIntExtra("type", 0); 
		 initview(type);
		 // Both first branches show login, so only type 1 opens it; false skips the slide because
		 // initview has already placed the underline.
		 if(MainApp.getAppInstance().getLoginStatus()==0&&type==1){
			 loginView(false);
		 }else if(type==1){
			 loginView(false);
		 }else{
			 regView(false);
		 }
		findViewById(R.id.btn_back).setOnClickListener(new BackButtonClickListener(LoginActivity.this));
		btn_login.setOnClickListener(new LoginTabClickListener(LoginActivity.this));
		btn_reg.setOnClickListener(new RegisterTabClickListener(LoginActivity.this));

	}

	private void initview(int type) {
		btn_login = this.findViewById(R.id.button1);  
		btn_reg = this.findViewById(R.id.button2);  
		tabItemLine= this.findViewById(R.id.press_line);  
		int screenWidth  = this.getResources().getDisplayMetrics().widthPixels;
		int tabWidth=Util.dip2px(this, 80);
		int bgWidth=Util.dip2px(this, 55);
		 // If dip2px gives 240 and 165 px at density 3 on a 1080 px screen, this is
		 // 540+(120-82)=578, one tab width (240) right of leftTo.
		 rightTo = screenWidth/2+(tabWidth/2-bgWidth/2);
		 // For example, 1080 px wide at density 3: 540-240+38=338.
		 leftTo =  screenWidth/2-tabWidth+(tabWidth/2-bgWidth/2);
		TranslateAnimation animation = new TranslateAnimation(0, leftTo, 0, 0);
		// Every type but 1 puts the line under the register tab (index 1), as onCreate shows it;
		// type 1 leaves it under login (index 0). The 2 ms run makes this a jump, not a visible slide.
		if(type!=1){
			animation = new TranslateAnimation(leftTo, rightTo, 0, 0);
			index=1;
		}else{
			index=0;
		}

		animation.setDuration(2);// animation time
		animation.setFillAfter(true);// store state
		tabItemLine.startAnimation(animation);
		// Made once here and handed to login3rd's response callback.
		progressDialog = CustomDialog.createDialog(context);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);

	}

	/**
	 * Replaces whatever fills the content container and pushes the change on the back stack; the
	 * fixed tag lets LoginSuccData look up the visible form.
	 */
	public static void changeFragment(Fragment targetFragment) {
		FragmentManager fragmentManager = mFragmentManager;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.content, targetFragment, "loginFragTag");
		transaction.addToBackStack(null);
		transaction.commit();
	}
	/**
	 * With anim true and the underline under register, it slides from rightTo to leftTo first. The
	 * fragment is created once and reused, so its cached view keeps typed input.
	 */
	void loginView(boolean anim){
		if(anim){
			if(index==1){
				index=0;
				moveTabBg(btn_login,tabItemLine,rightTo,leftTo,0,0);
			}
		}
		btn_login.setTextColor(getResources().getColor(R.color.text_brown));
		btn_reg.setTextColor(getResources().getColor(R.color.time_detail_grey));
		if (null == loginFragment) {
			loginFragment = new LoginFragment();
		}
		changeFragment(loginFragment);
	}
	/**
	 * Mirror of loginView for the register tab, sliding from leftTo to rightTo only when index is
	 * 0.
	 */
	void regView(boolean anim){
		if(anim){
			if(index==0){
				index=1;
				moveTabBg(btn_reg,tabItemLine,leftTo,rightTo,0,0);
			}
		}
		btn_login.setTextColor(getResources().getColor(R.color.time_detail_grey));
		btn_reg.setTextColor(getResources().getColor(R.color.text_brown));
		if (null == rsFragment) {
			rsFragment = new RegisterFragment();
		}
		changeFragment(rsFragment);
	}
	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Once any fragment is on the back stack, back closes the whole activity instead of
		// popping a fragment; returning true reports every key, back or not, as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK && mFragmentManager.getBackStackEntryCount() > 0) {
			this.finish();
		}
		return true;
	}
	
	/**
	 * Slides target over 200 ms. Fill-after keeps it drawn at the end point while its layout
	 * position stays put, so callers pass absolute offsets like leftTo and rightTo, not deltas.
	 */
	public void moveTabBg(View v,View target,int position1,int position2,int position3,int position4) {

		TranslateAnimation animation = new TranslateAnimation(position1, position2, position3, position4);
		animation.setDuration(200);// animation time
		animation.setFillAfter(true);// store state
		target.startAnimation(animation);
	}

	/***
	 * 进行第三方登录
	 * 
	 * @param pf
	 *            ：应用平台
	 */
	public void authorize(Platform pf) {
		// Drops any stored platform account, so the user signs in afresh instead of reusing an
		// earlier one.
		pf.getDb().removeAccount();
		ShareSDK.removeCookieOnAuthorize(true);
		pf.SSOSetting(false);
		pf.authorize();
		pf.showUser(null);
		// Sign-in results arrive through AuthActionListener.
		pf.setPlatformActionListener(new AuthActionListener(this));
	}
	
	
	
	/**
	 * Sends a third-party account to the server as a GET. The platform code, install channel, auth
	 * code and screen resolution go in the query string, and the account and user name go as
	 * request params. OtherLoginResponseCallback handles the reply with the shared progress
	 * dialog.
	 */
	final void login3rd(String account, int otherLogin, String username,String auth_code) {
		String channel = Util.getChannel(this);
		progressDialog.setMessage("登录中...");
		StringBuffer buffer = new StringBuffer();
		buffer.append(JsonRequest.HOST).append("m=Users")
				.append("&a=otherlogin")
				.append("&other_login=").append(otherLogin)
				.append("&source=")
				.append(channel).append("&auth_code=").append(auth_code)
				.append("&res=");
		buffer.append(MainApp.getResolution(this));
		
		JsonRequest.get(this, buffer.toString(), new RequestParams("account", account, "user_name", username), new OtherLoginResponseCallback(this, this, OtherLoginResponce.class,progressDialog));
		
		

	}
	
	
	
	/**
	 * Null chat name, chat password and head icon are stored as empty strings; price, stock and
	 * wealth are saved exactly as given.
	 */
	public void LoginSuccData(String user_id,String user_name,String user_chat_name,String user_chat_psw,String head_icon,String price,String user_stock,String user_wealth,String level) {
		/**
		 * 重新赋值用户登录状态 订单列表
		 */
		MainApp.getAppInstance().resetOrderList(user_id);//每一个用户的订单列表都不同
		MainApp.getAppInstance().updateHasNoPay(user_id);
		MainApp.isLogin = true;// 用户已登录
		MainApp.getAppInstance().userHxId = user_chat_name == null ? "" : user_chat_name;// 用户名
		MainApp.getAppInstance().HXAccountIsConflict = false;// 被抢登
		MainApp.getAppInstance().headIcon = head_icon == null ? "" : head_icon;
		SharedSetting.setUserChatIcon(LoginActivity.this,head_icon == null ? "" : head_icon);// 存储环信头像
		SharedSetting.setUserChatName(LoginActivity.this,user_chat_name == null ? "" : user_chat_name);// 存储环信用户名
		SharedSetting.setUserChatPsw(LoginActivity.this,user_chat_psw == null ? "" : user_chat_psw);// 存储环信密码
		/**
		 * 赋值一些用户信息登录显示
		 */
		
		SharedSetting.setSharePrice(LoginActivity.this,price);
		SharedSetting.setMyStock(LoginActivity.this,user_stock);
		SharedSetting.setMyWealth(LoginActivity.this,user_wealth);

		
		// The level is kept per user id and only when non-empty, so an empty value leaves any
		// earlier stored level in place.
		if (!Util.isEmpty(level)){
			SharedSetting.setLevel(LoginActivity.this, user_id, level);
		}
		
		// Tagged by changeFragment, so this is the form on screen: a LoginFragment, a
		// RegisterFragment, or null.
		Fragment frag = mFragmentManager.findFragmentByTag("loginFragTag");
		MainApp app = (MainApp) getApplicationContext();
		// An empty user_name marks a phone login. The typed phone number becomes the user name,
		// but only while the login form is showing; otherwise neither name nor id is set here.
		if (Util.isEmpty(user_name)) {// 如果是非第三方登录
			if (frag instanceof LoginFragment) {
				LoginFragment loginFrag = (LoginFragment) frag;
				String account = loginFrag.getInputPhone();
				app.setUser_name(account);
				app.setUser_id(user_id);
				SharedSetting.setUser_id(LoginActivity.this, user_id);
				SharedSetting.setUser_name(LoginActivity.this, account);

			}

		} else {
			app.setUser_name(user_name);
			app.setUser_id(user_id);
			SharedSetting.setUser_id(LoginActivity.this, user_id);
			SharedSetting.setNick_name(LoginActivity.this, user_name);
		}
		// The auto-login flag is saved only while the login form is showing.
		if (frag instanceof LoginFragment) {
			LoginFragment loginFrag = (LoginFragment) frag;
			if (loginFrag.getAutoLogin()) {
				SharedSetting.setLogin(LoginActivity.this, true);
			} else {
				SharedSetting.setLogin(LoginActivity.this, false);
			}
		}
		// From here on, push messages are addressed by user id.
		JPushInterface.setAlias(LoginActivity.this, user_id, null);
		//清除缓存，刷新数据
		MainApp.getAppInstance().setLoginAgain(true);
		// Both branches fetch order data for the new user with goods_id 0 and index 0; they differ
		// only in the callback, chosen by whether type is OTHER_LOGIN (3).
		if(type!=OTHER_LOGIN){
			ProgressDialog pd = ProgressDialog.show(LoginActivity.this, "",
					getString(R.string.loading));
			pd.show();
			RequestManager.getInstance(LoginActivity.this).get(JsonRequest.HOST
					+ "m=bask_order&a=goods&user_id="+ MainApp.getAppInstance().getUser_id()+"&goods_id=0&index=0",
					new BaskOrderCallback(LoginActivity.this, pd), 0);
		}else if(type==OTHER_LOGIN) {
			ProgressDialog pd = ProgressDialog.show(LoginActivity.this, "",
					getString(R.string.loading));
			pd.show();
			// 获取晒单评论的id
			RequestManager.getInstance(LoginActivity.this).get(JsonRequest.HOST
					+ "m=bask_order&a=goods&user_id="+ MainApp.getAppInstance().getUser_id()+"&goods_id=0&index=0",
					new OtherLoginBaskOrderCallback(LoginActivity.this, pd),0);
		}else {
			if (type == 0) {
				if (app.getFollowHandler() != null) {
					app.getFollowHandler().run();
					app.setFollowHandler(null);
				}
			} else {
				Intent intent = new Intent(LoginActivity.this,MainActivity.class);
				intent.putExtra("fromPage", "loginFragment");
				startActivity(intent);
				Toast.makeText(LoginActivity.this,getString(R.string.login_success), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	

}
