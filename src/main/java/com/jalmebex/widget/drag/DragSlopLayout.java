/*
 * Slides a bottom panel down by translationY, from 0 (fully open) to its height minus the
 * collapsed height. Interception takes a vertical drag past the touch slop away from the children
 * when it goes up while the panel is not fully open, or down while the attached scroll view is at
 * its top. onTouchEvent then moves the panel by each move's delta, and on release an animation
 * settles it open or closed. Every move and animation frame reports the visible height and
 * fraction to the listener.
 */
package com.jalmebex.widget.drag;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 可上下拖动的底部面板：面板高度为最大可见高度mMaxHeight，向下拖动时整体下移，只露出顶部一截（最小可见高度）。
 * 松手后按拖动方向展开或收起；内部的滚动控件未滚到顶部时，向下的滑动先交给它滚动。
 */
public class DragSlopLayout extends FrameLayout {

    public interface OnDragPositionListener {
        /**
         * @param visibleHeight 当前露出的高度
         * @param percent       0为收起，1为完全展开
         * @param isUp          本次拖动是否向上
         */
        void onDragPosition(int visibleHeight, float percent, boolean isUp);
    }

    /** 面板的高度，也就是完全展开时的可见高度（布局完成后才有值） */
    public int mMaxHeight;
    /** 收起时露出的高度 */
    public int mMinHeight;

    private NestedScrollView attachScrollView;
    private OnDragPositionListener dragPositionListener;
    private boolean canChangeStatus = true;
    private boolean isDragging;
    /**
     * The direction of the latest move. It decides where the release settles, and the listener
     * receives it until another move changes it.
     */
    private boolean isUp;
    private float downY;
    /**
     * The previous raw y, so each move applies only the distance covered since the last event.
     */
    private float lastY;
    private final int touchSlop;
    private ValueAnimator settleAnimator;

    public DragSlopLayout(@NonNull Context context) {
        this(context, null);
    }

    public DragSlopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSlopLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The collapsed height defaults to 80dp in pixels, e.g. 200 px at density 2.5; onLayout
        // lowers it when the panel is shorter.
        mMinHeight = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public void setAttachScrollView(NestedScrollView scrollView) {
        attachScrollView = scrollView;
    }

    public void setDragPositionListener(OnDragPositionListener listener) {
        dragPositionListener = listener;
    }

    /** 为false时不能拖动改变展开状态 */
    public void setCanChangeStatus(boolean canChangeStatus) {
        this.canChangeStatus = canChangeStatus;
    }

    public int getVisibleHeight() {
        // Example: a height of 600 px and a translation of 100 px leave 500 px visible.
        return (int) (getHeight() - getTranslationY());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read again after every layout, so the range follows size changes; before the first
        // layout it is 0.
        mMaxHeight = getHeight();
        if (mMinHeight > mMaxHeight) {
            mMinHeight = mMaxHeight;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canChangeStatus) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, and
                // view-relative y would shift with each translation.
                downY = ev.getRawY();
                lastY = downY;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // Upward drags are taken only while the panel is not fully open. Downward
                    // drags are taken only when there is no scroll view or it cannot scroll
                    // further up, so its content scrolls first.
                    boolean expanded = getTranslationY() <= 0;
                    boolean scrollAtTop = attachScrollView == null || !attachScrollView.canScrollVertically(-1);
                    if (dy < 0 && !expanded) {
                        isDragging = true;
                    } else if (dy > 0 && scrollAtTop) {
                        isDragging = true;
                    }
                }
                break;
            default:
                break;
        }
        // Once this is true, the rest of the gesture goes to onTouchEvent and the children receive
        // a cancel.
        return isDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canChangeStatus) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                lastY = downY;
                // Claiming the down event lets the panel be dragged from areas where no child
                // consumes touches; such drags move without the slop check.
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getRawY() - lastY;
                lastY = event.getRawY();
                isUp = delta < 0;
                moveTo(getTranslationY() + delta);
                notifyPosition();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                // The release settles by the direction of the last move, not by the distance
                // dragged: a final upward move opens the panel fully, and anything else closes it.
                settle(isUp ? 0 : maxTranslation());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float maxTranslation() {
        // Never negative, so a panel no taller than its collapsed height does not move.
        return Math.max(0, mMaxHeight - mMinHeight);
    }

    private void moveTo(float translation) {
        // Clamping keeps fast drags and animator values from pushing the panel past fully open or
        // fully closed.
        setTranslationY(Math.max(0, Math.min(maxTranslation(), translation)));
    }

    private void settle(float target) {
        // A release during a running settle restarts from the current position, so two animators
        // never drive the panel at once.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofFloat(getTranslationY(), target);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> {
            moveTo((float) animation.getAnimatedValue());
            notifyPosition();
        });
        settleAnimator.start();
    }

    private void notifyPosition() {
        if (dragPositionListener == null) {
            return;
        }
        float range = maxTranslation();
        // Example: a range of 400 and a translation of 100 give 1 - 0.25 = 0.75; an empty range
        // reports fully open.
        float percent = range <= 0 ? 1f : 1f - getTranslationY() / range;
        dragPositionListener.onDragPosition(getVisibleHeight(), percent, isUp);
    }
}
