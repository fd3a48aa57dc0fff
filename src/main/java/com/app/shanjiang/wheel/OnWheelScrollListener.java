/*
 * Callbacks a WheelView fires when a finger goes down and lifts.
 */
package com.app.shanjiang.wheel;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
