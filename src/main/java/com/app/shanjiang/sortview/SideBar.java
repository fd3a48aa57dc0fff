/*
 * Draws a column of letters in equal vertical slots and turns a touch at a given height into a
 * callback carrying the list position of that slot's letter. setLetters needs two lists of the
 * same length, with positions index i matching letters index i.
 */
package com.app.shanjiang.sortview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The initial letters of a list; a touched letter reports its first position. */
public class SideBar extends View {
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<String> letters = new ArrayList<>();
	private List<Integer> positions = new ArrayList<>();
	private OnTouchingLetterChangedListener listener;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(28);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	/** The letters, each with the position of its first entry. */
	public void setLetters(List<String> letters, List<Integer> positions) {
		this.letters = letters;
		this.positions = positions;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Math.max(1, ...) keeps the slot height finite when there are no letters; each letter's
		// baseline sits at the middle of its slot.
		float height = getHeight() / (float) Math.max(1, letters.size());
		for (int i = 0; i < letters.size(); i++) {
			canvas.drawText(letters.get(i), (getWidth() - paint.measureText(letters.get(i))) / 2, height * (i + 0.5f), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps y to a slot: with height 600, 12 letters and y 275, 275 / 600 * 12 = 5.5, which
		// truncates to slot 5. The listener gets the position as a decimal string, not the letter.
		int i = (int) (event.getY() / getHeight() * letters.size());
		if (listener != null && i >= 0 && i < letters.size()) {
			listener.onTouchingLetterChanged(String.valueOf(positions.get(i)));
		}
		return true;
	}
}
