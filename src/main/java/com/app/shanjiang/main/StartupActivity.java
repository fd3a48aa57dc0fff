/*
 * Shows the app name, registers a StartupDataObserver with MainApp and requests the start data. It
 * then posts a delayed message to StartupHomeHandler; toHomePage opens MainActivity and finishes
 * this screen.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.StartResponce;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

/** The launcher: asks for the start data, then opens the home page. */
public class StartupActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		name.setText(R.string.app_name);
		setContentView(name);
		// Registering before the request lets MainApp.setStartData reach the observer when the
		// reply arrives.
		MainApp.getAppInstance().setStartDataObservable(new StartupDataObserver(this));
		JsonRequest.get(this, JsonRequest.HOST + "m=Start&a=index", new FastJsonHttpResponseHandler(this, StartResponce.class) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, Object obj) {
				MainApp.getAppInstance().setStartData((StartResponce) obj);
			}
		});
		// The delayed message is sent whether or not the reply has arrived; 1500 ms is 1.5
		// seconds.
		new StartupHomeHandler(this).sendEmptyMessageDelayed(0, 1500);
	}

	void toHomePage() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
