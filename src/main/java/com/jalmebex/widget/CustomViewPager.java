/*
 * ViewPager that lets its superclass handle each touch event first. It then reports a move as
 * unconsumed when the pointer has travelled further vertically than horizontally since the down
 * event.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
	private float mDownX;
	private float mDownY;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result = super.onTouchEvent(ev);

		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				mDownY = ev.getY();
				mDownX = ev.getX();
				break;
			}

			case MotionEvent.ACTION_MOVE: {
				float x = ev.getX();
				float y = ev.getY();
				// moves that are more vertical than horizontal are reported as not consumed
				if (Math.abs(y - mDownY) - Math.abs(x - mDownX) > 0) {
					return false;
				}
				break;
			}
		}
		return result;
	}
}
