package com.app.shanjiang.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.shanjiang.net.APIManager;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.server.ShopServer;
import com.app.shanjiang.util.SharedSetting;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs each test against a fresh shop server stand-in, logged out. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
	protected ShopServer server;

	@Before
	public void startServer() throws Exception {
		server = new ShopServer();
		JsonRequest.HOST = APIManager.HTTPS = server.url();
		MainApp.isLogin = false;
	}

	/** Logs a new phone user in; returns the user's id. */
	String logIn() {
		String userId = server.addUser("13800000000", "secret");
		SharedSetting.setUser_id(MainApp.getAppInstance(), userId);
		MainApp.getAppInstance().setUser_id(userId);
		MainApp.isLogin = true;
		return userId;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
