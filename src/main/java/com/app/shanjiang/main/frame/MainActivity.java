/*
 * Hosts the home tabs. Each of the four tab buttons replaces the fragment in R.id.content with a
 * new instance of its page, and the special tab is selected on start.
 */
package com.app.shanjiang.main.frame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseFragmentActivity;
import com.app.shanjiang.main.BrandWallFragment;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.SpecialListFragment;
import com.app.shanjiang.main.TabListFragment;

/** The home frame: the tabs' content over a row of tab buttons. */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_frame);
		for (int id : new int[] {R.id.tab_special, R.id.tab_brand, R.id.tab_list, R.id.tab_me}) {
			findViewById(id).setOnClickListener(this);
		}
		// Selects the first tab through onClick, so it takes the same replace path as a tap.
		onClick(findViewById(R.id.tab_special));
	}

	@Override
	public void onClick(View tab) {
		int id = tab.getId();
		// Any id other than the first three falls through to MeFragment; each click builds a fresh
		// fragment instead of reusing the previous one.
		Fragment fragment = id == R.id.tab_special ? new SpecialListFragment() : id == R.id.tab_brand
				? new BrandWallFragment() : id == R.id.tab_list ? new TabListFragment() : new MeFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
	}
}
