package com.app.shanjiang.net;

import android.app.Dialog;

/** A JSONObject reply handler that shows a dialog meanwhile. */
public class JsonHttpResponseHandler extends JsonObjectHttpResponseHandler {
	private final Dialog dialog;

	public JsonHttpResponseHandler(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onStart() {
		dialog.show();
	}

	@Override
	public void onFinish() {
		dialog.dismiss();
	}
}
