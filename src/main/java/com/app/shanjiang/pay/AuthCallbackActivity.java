package com.app.shanjiang.pay;

import android.app.Activity;
import android.os.Bundle;

import com.app.shanjiang.main.LoginFragment;

/** Keeps the intent's "auth_code" for the next third-party login. */
public class AuthCallbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoginFragment.SetAuthCode(getIntent().getStringExtra("auth_code"));
		finish();
	}
}
