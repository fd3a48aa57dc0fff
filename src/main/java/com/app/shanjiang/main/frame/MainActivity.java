package com.app.shanjiang.main.frame;

import android.os.Bundle;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseFragmentActivity;
import com.app.shanjiang.main.MeFragment;

/** The home frame: the tabs' content over a row of tab buttons. */
public class MainActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_frame);
		getSupportFragmentManager().beginTransaction().replace(R.id.content, new MeFragment()).commit();
	}
}
