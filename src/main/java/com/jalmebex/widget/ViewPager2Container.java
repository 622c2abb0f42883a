/*
 * Decides, for each drag that starts inside it, whether an enclosing scrolling parent may take the
 * gesture. Once the first move passes the touch slop, horizontal drags stay with the pager unless
 * it is at the first or last page, and vertical drags go to the parent. The container itself never
 * intercepts.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 包裹ViewPager2的容器：横向滑动交给ViewPager2翻页（未到首尾页时不让父控件拦截），纵向滑动交给父控件
 */
public class ViewPager2Container extends RelativeLayout {

    private ViewPager2 viewPager2;
    private float startX;
    private float startY;
    private final int touchSlop;

    public ViewPager2Container(@NonNull Context context) {
        this(context, null);
    }

    public ViewPager2Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                // Only the first direct ViewPager2 child found after inflation is used; if there
                // is none, touches pass through unchanged.
                viewPager2 = (ViewPager2) child;
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (viewPager2 == null || !viewPager2.isUserInputEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // The parent is blocked at once, before the direction is known, so it cannot claim
                // the gesture during the first few pixels.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    if (Math.abs(dx) > Math.abs(dy)) {
                        int count = viewPager2.getAdapter() == null ? 0 : viewPager2.getAdapter().getItemCount();
                        int current = viewPager2.getCurrentItem();
                        // Dragging right on the first page or left on the last page cannot turn a
                        // page, so the parent is released. Example: with three pages, current 2
                        // and dx = -30, atEdge is true. With no adapter, count is 0 and only the
                        // first-page case can match.
                        boolean atEdge = (current == 0 && dx > 0) || (current == count - 1 && dx < 0);
                        getParent().requestDisallowInterceptTouchEvent(!atEdge);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released at the end of every gesture, so the parent's next gesture starts
                // unblocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
