package com.app.shanjiang.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.shanjiang.main.frame.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartupTest extends ShopTest {
	@Test
	public void startHandsOverToHome() throws Exception {
		StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
		waitFor(() -> MainApp.getAppInstance().getStartData() != null);
		assertTrue(MainApp.getAppInstance().getStartData().getFlashStockUrl().startsWith(server.url()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
