package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.main.frame.ContentFragment;

/** The "me" tab. */
public class MeFragment extends ContentFragment {
	/** Told when the start data arrives. */
	public interface StartDataObservable {
		void updateStartData(StartResponce response);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setText(R.string.me);
		return view;
	}
}
