/*
 * A picker that draws its items by toString, with the current one in black at the vertical center
 * and the rest in gray above and below it, and changes the current item as a finger drags. Touch
 * down fires scroll-started, each move that lands on a new index fires the change callback, and
 * lifting fires scroll-finished.
 */
package com.app.shanjiang.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A vertical picker that a finger drags, one item per ITEM_HEIGHT pixels. */
public class WheelView extends View {
	private static final int ITEM_HEIGHT = 40;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<?> items = new ArrayList<>();
	private int currentItem, downItem;
	private float downY;
	private OnWheelChangedListener changedListener;
	private OnWheelScrollListener scrollListener;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(26);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnWheelChangedListener(OnWheelChangedListener listener) {
		changedListener = listener;
	}

	public void setOnWheelScrollListener(OnWheelScrollListener listener) {
		scrollListener = listener;
	}

	/** Shows these items, the first one current. */
	public void setItems(List<?> items) {
		this.items = items;
		// Resetting to the first item does not fire the change listener.
		currentItem = 0;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < items.size(); i++) {
			paint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
			// Item i is drawn (i - currentItem) * 40 px from the center, so earlier items get
			// negative offsets and sit above.
			canvas.drawText(items.get(i).toString(), getWidth() / 2, getHeight() / 2 + (i - currentItem) * ITEM_HEIGHT, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
			downItem = currentItem;
			scrollListener.onScrollingStarted(this);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Dragging up moves to later items, counted in whole 40 px steps and clamped to the
			// list. For example, down at y 100 and move to y 55 gives 45 / 40 = 1.125, so one item
			// past the start; an empty list clamps to 0.
			int item = Math.max(0, Math.min(items.size() - 1, downItem + (int) ((downY - event.getY()) / ITEM_HEIGHT)));
			if (item != currentItem) {
				int old = currentItem;
				currentItem = item;
				invalidate();
				changedListener.onChanged(this, old, item);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			scrollListener.onScrollingFinished(this);
		}
		return true;
	}
}
