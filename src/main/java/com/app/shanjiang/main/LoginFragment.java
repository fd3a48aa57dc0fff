/*
 * Shows the phone-and-password login form inside LoginActivity and sends it to the server, and
 * starts QZone, WeChat or Weibo sign-in through the activity's authorize. The view is inflated
 * once and cached, so the fields keep their text across tab switches; the listener objects receive
 * this fragment to act on it. login posts the trimmed credentials with the device id and screen
 * resolution, and LoginResponseCallback gets both the fragment and the activity.
 * LoginActivity.LoginSuccData reads getInputPhone and getAutoLogin after a successful login.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.LoginResponce;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.pay.AuthCallbackActivity;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.ui.CustomDialog;
import com.loopj.android.http.RequestParams;

public class LoginFragment extends ContentFragment implements View.OnClickListener{

	private CustomDialog progressDialog;
	EditText edit_phone,edit_password;
	private Button btn_login;
	TextView text_box,text_forget;
	ImageView image_hide;
	private View view;
	/**
	 * Auto-login choice returned by getAutoLogin; starts true.
	 */
	boolean ischeck = true;
	boolean ishide = false;
	/**
	 * Device id from TelephonyManager, read in initview and sent with every login request.
	 */
	private String mobile_id;
	/**
	 * Static, so SetAuthCode can store a code without a fragment instance, and the value outlives
	 * any one fragment.
	 */
	static String authCode;
	AuthCallbackActivity authcall;
	public LoginFragment() {
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// 简单的说就是在第一次调用它的时候, 它把布局文件解析了一下, 然后给缓存下来了. 以后每次调用它的时候, 就不是重新解析了.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is cached, so input survives tab switches. A reused view must first
		// lose its old parent, or adding it again throws.
		if(view == null){
			view = inflater.inflate(R.layout.login_view, container, false);
			initview();
			// Listeners are attached only on the first inflate; the cached view keeps them
			// afterwards.
			btn_login.setOnClickListener(new LoginButtonClickListener(LoginFragment.this));
			text_box.setOnClickListener(new RegisterTextClickListener(LoginFragment.this));
			text_forget.setOnClickListener(new ForgetPasswordClickListener(LoginFragment.this));
			image_hide.setOnClickListener(new PasswordHideClickListener(LoginFragment.this));
		}else{
			
				ViewGroup parent = (ViewGroup) view.getParent();
				if (parent != null){
					parent.removeView(view);
				}
		}

		return view;

	}

	/**
	 * Runs once per cached view: finds the widgets, underlines the forget-password link, reads the
	 * device id and builds the progress dialog that onPause dismisses.
	 */
	private void initview() {
		edit_phone = view.findViewById(R.id.editText1);
		edit_password = view.findViewById(R.id.editText2);
		text_box= view.findViewById(R.id.textView1);
		text_forget= view.findViewById(R.id.textView2);
		image_hide = view.findViewById(R.id.img_hide);
		btn_login = view.findViewById(R.id.button1);  
		text_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

		//抗锯齿
		text_forget.getPaint().setAntiAlias(true);

		TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		mobile_id = tm.getDeviceId();
		progressDialog = CustomDialog.createDialog(getActivity());
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);

		// Alpha 120 of 255 draws the two divider lines at a little under half opacity.
		view.findViewById(R.id.line1).getBackground().setAlpha(120);
		view.findViewById(R.id.line2).getBackground().setAlpha(120);
		view.findViewById(R.id.qq_login).setOnClickListener(this);
		view.findViewById(R.id.weibo_login).setOnClickListener(this);
		view.findViewById(R.id.weixin_login).setOnClickListener(this);
	}
	/**
	 * Checks the phone field, then the password, after trimming, and toasts only the first empty
	 * one; a whitespace-only entry counts as empty.
	 */
	final boolean checkEdit() {
		boolean correct = false;
		if (edit_phone.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(),getString(R.string.not_empty_phone), Toast.LENGTH_SHORT).show();
		} else if (edit_password.getText().toString().trim().equals("")) {
			Toast.makeText(getActivity(), getString(R.string.not_empty_password), Toast.LENGTH_SHORT).show();
		} else {
			correct = true;
		}
		return correct;
	}
	/**
	 * Trimmed the same way login sends it, so the name LoginSuccData saves equals the submitted
	 * one.
	 */
	public String getInputPhone(){
		return edit_phone.getText().toString().trim();
	}
	public boolean getAutoLogin(){
		return ischeck;
	}
	@Override
	public void onClick(View view) {
		// The cast ties this fragment to LoginActivity; hosted by any other activity, a click here
		// throws ClassCastException.
		LoginActivity act = (LoginActivity)getActivity();
		int id = view.getId();
		switch (id) {
			case R.id.qq_login:
				act.authorize(new QZone(getActivity()));
				break;
			case R.id.weixin_login:
				act.authorize(new Wechat(getActivity()));
				break;
			case R.id.weibo_login:
				act.authorize(new SinaWeibo(getActivity()));
				break;
	
			default:
				break;
		}
	}
	
	/**
	 * Hides the keyboard, then posts to the HTTPS endpoint, with the action and device id in the
	 * query string and the trimmed user name and password in the body. It sends whatever is typed,
	 * since checkEdit is a separate call.
	 */
	final void login(){
		LoginActivity act = (LoginActivity)getActivity();
		Util.hidekeyboard(getActivity(), edit_password);
		progressDialog.setMessage("登录中...");
		StringBuffer buffer = new StringBuffer();
		buffer.append(APIManager.HTTPS).append("m=Safe")
				.append("&a=login")
				.append("&mobile_id=").append(mobile_id)
				.append("&res=");
		buffer.append(MainApp.getResolution(getActivity()));
		
		String url = buffer.toString();
		RequestParams params = new RequestParams();
		params.put("user_name", edit_phone.getText().toString().trim());
		params.put("password", edit_password.getText().toString().trim());
		JsonRequest.post(getActivity(), url, params,new LoginResponseCallback(this,getActivity(), LoginResponce.class,progressDialog, act));

	}
	@Override
	public void onPause() {
		// Dismissed on pause, so a pending login's dialog does not stay up once the form leaves
		// the screen.
		progressDialog.dismiss();
		super.onPause();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public static void SetAuthCode(String auth) {
		authCode = auth;
	}
	

}
