/*
 * Starts StartupActivity and waits for the start data that the server's Start/index reply
 * supplies. It then advances the main looper by two seconds, so the startup screen finishes and
 * starts MainActivity. The test builds MainActivity from that intent and prints the text of every
 * TextView shown on screen.
 */
package com.app.shanjiang.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.app.shanjiang.main.frame.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Also the README's start command: prints what the home screen shows. */
public class StartupTest extends ShopTest {
	@Test
	public void startHandsOverToHome() throws Exception {
		StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
		waitFor(() -> MainApp.getAppInstance().getStartData() != null);
		assertTrue(MainApp.getAppInstance().getStartData().getFlashStockUrl().startsWith(server.url()));
		// Runs the main looper's tasks that are due within two seconds, which is what lets the
		// startup screen finish in this test.
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(activity.isFinishing());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		print(Robolectric.buildActivity(MainActivity.class, intent).setup().get().getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first and prints each visible TextView's text in brackets. The
	 * loop's instanceof check makes it run zero times for a view that is not a ViewGroup.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("[" + ((TextView) view).getText() + "]");
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
