/*
 * Wraps one shared AsyncHttpClient so every request goes through the same client; callers build
 * full URLs as HOST followed by "m=...&a=..." query parameters.
 */
package com.app.shanjiang.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/** Sends requests to the shop server at HOST. */
public class JsonRequest {
	/**
	 * Not final, so tests point it at a local server before any request is sent.
	 */
	public static String HOST = "http://localhost:8080/?";
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void get(Context context, String url, AsyncHttpResponseHandler handler) {
		client.get(context, url, handler);
	}

	public static void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.get(context, url, params, handler);
	}

	public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(context, url, params, handler);
	}
}
