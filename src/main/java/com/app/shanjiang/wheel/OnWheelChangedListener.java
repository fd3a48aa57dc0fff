/*
 * Callback a WheelView fires whenever a drag moves its current item.
 */
package com.app.shanjiang.wheel;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
