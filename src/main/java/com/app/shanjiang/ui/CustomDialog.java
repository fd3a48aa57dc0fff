/*
 * A plain Dialog whose whole content is one padded TextView; instances come only from
 * createDialog, and the message can be changed at any time.
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A progress dialog of one message line. */
public class CustomDialog extends Dialog {
	private final TextView message;

	private CustomDialog(Context context) {
		super(context);
		message = new TextView(context);
		message.setPadding(40, 40, 40, 40);
		setContentView(message);
	}

	public static CustomDialog createDialog(Context context) {
		return new CustomDialog(context);
	}

	public void setMessage(String text) {
		message.setText(text);
	}
}
