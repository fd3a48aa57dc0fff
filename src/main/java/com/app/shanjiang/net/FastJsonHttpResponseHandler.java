/*
 * Base reply handler for loopj requests. It turns a successful body into an instance of the given
 * bean class with fastjson and passes it to an overridable onSuccess. The constructor used decides
 * whether a dialog is shown for the life of the request or a fail view is shown on error and
 * hidden on success. Subclasses override onSuccess(Object) and onFailureClick.
 */
package com.app.shanjiang.net;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/** Parses the reply into the bean class; shows a dialog or fail view. */
public class FastJsonHttpResponseHandler extends AsyncHttpResponseHandler {
	protected final Context context;
	private final Class cls;
	private Dialog dialog;
	private View failView;

	public FastJsonHttpResponseHandler(Context context, Class cls) {
		this.context = context;
		this.cls = cls;
	}

	public FastJsonHttpResponseHandler(Context context, Class cls, Dialog dialog) {
		this(context, cls);
		this.dialog = dialog;
	}

	public FastJsonHttpResponseHandler(Context context, Class cls, View failView) {
		this(context, cls);
		this.failView = failView;
	}

	@Override
	public void onStart() {
		if (dialog != null) {
			dialog.show();
		}
	}

	@Override
	public void onFinish() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		if (failView != null) {
			failView.setVisibility(View.GONE);
		}
		// The parsed bean goes to the Object overload below, which does nothing here; subclasses
		// cast obj to the class given in the constructor.
		Object bean = JSON.parseObject(body, cls);
		onSuccess(statusCode, headers, bean);
	}

	public void onSuccess(int statusCode, Header[] headers, Object obj) {
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
		if (failView != null) {
			failView.setVisibility(View.VISIBLE);
			failView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onFailureClick();
				}
			});
		}
	}

	public void onFailureClick() {
	}
}
