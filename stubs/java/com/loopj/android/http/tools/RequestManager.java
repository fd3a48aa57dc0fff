// Stand-in for a request helper that no served android-async-http holds: a GET through loopj's
// AsyncHttpClient whose reply body is handed to a listener as text.
package com.loopj.android.http.tools;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

public class RequestManager {
	public interface RequestListener {
		void onSuccess(String response, String url, int actionId);

		void onError(String errorMsg, String url, int actionId);
	}

	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static RequestManager getInstance(Context context) {
		return new RequestManager();
	}

	public void get(final String url, final RequestListener listener, final int actionId) {
		client.get(url, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response) {
				listener.onSuccess(response, url, actionId);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
				listener.onError(String.valueOf(error), url, actionId);
			}
		});
	}
}
