/*
 * Builds the tab as a single button that starts UserAddrDetailActivity with no extras. It also
 * declares the StartDataObservable callback that MainApp.setStartData uses to push the start data.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.main.frame.ContentFragment;

/** The "me" tab: a button that opens a new address. */
public class MeFragment extends ContentFragment implements View.OnClickListener {
	/** Told when the start data arrives. */
	public interface StartDataObservable {
		/**
		 * Receives each reply stored through MainApp.setStartData while this observer is
		 * registered there.
		 */
		void updateStartData(StartResponce response);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Button view = new Button(mActivity);
		view.setText(R.string.my_address);
		view.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View view) {
		startActivity(new Intent(mActivity, UserAddrDetailActivity.class));
	}
}
