/*
 * On each button click, reads the phone and password fields and posts them to the secure register
 * address. The reply's message is toasted whatever the result, and on success the hosting
 * LoginActivity switches to its login tab. The fragment must sit in a LoginActivity for that cast
 * to hold.
 */
package com.app.shanjiang.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.BaseBean;
import com.app.shanjiang.main.frame.ContentFragment;
import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/** Registers a phone and password; success switches to the login tab. */
public class RegisterFragment extends ContentFragment implements View.OnClickListener {
	EditText edit_phone, edit_password;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.register_view, container, false);
		edit_phone = view.findViewById(R.id.editText1);
		edit_password = view.findViewById(R.id.editText2);
		view.findViewById(R.id.button1).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View view) {
		RequestParams params = new RequestParams();
		// Both values are trimmed, so surrounding spaces never reach the server.
		params.put("user_name", edit_phone.getText().toString().trim());
		params.put("password", edit_password.getText().toString().trim());
		JsonRequest.post(getActivity(), APIManager.HTTPS + "m=Safe&a=register", params,
				new FastJsonHttpResponseHandler(getActivity(), BaseBean.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, Object obj) {
				BaseBean bean = (BaseBean) obj;
				Toast.makeText(context, bean.getMessage(), Toast.LENGTH_SHORT).show();
				// Only a result of "1" switches tabs; any other result leaves the form filled for
				// another try.
				if (bean.success()) {
					((LoginActivity) getActivity()).loginView(true);
				}
			}
		});
	}
}
