package com.app.shanjiang.main.frame;

import android.app.Activity;
import android.support.v4.app.Fragment;

/** Base of the app's fragments: keeps the activity it is attached to. */
public class ContentFragment extends Fragment {
	public Activity mActivity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}
}
