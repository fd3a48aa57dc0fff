/*
 * Inflates the tab_list layout and hands its back button and body to listener objects that hold
 * this fragment.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.main.frame.ContentFragment;

/** The tab list: a back button over a body that swallows clicks. */
public class TabListFragment extends ContentFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.tab_list, container, false);
		view.findViewById(R.id.btn_back).setOnClickListener(new TabFinishClickListener(this));
		view.findViewById(R.id.body).setOnClickListener(new TabEmptyClickListener(this));
		return view;
	}
}
