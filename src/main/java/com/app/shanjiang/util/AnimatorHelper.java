/*
 * Runs an 800 ms fade on the given view, from fully transparent to fully opaque.
 */
package com.app.shanjiang.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimatorHelper {
	/** Fades the view in. */
	public static void setStockAlpha(View view) {
		AlphaAnimation animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(800);
		view.startAnimation(animation);
	}
}
