/*
 * Shows a standard seek bar turned upright, with 0 at the bottom. Measure and size calls reach the
 * base class with width and height swapped, so it lays out a horizontal bar as long as this view
 * is tall, and drawing rotates the canvas to stand that bar up. Touches are handled here instead,
 * turning the finger's height into progress.
 */
package com.jalmebex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 竖直的SeekBar：底部为0，顶部为max（拍照页的变焦条）
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    /**
     * A copy of the listener, so the touch handling below can call it directly.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class sizes its track from the width, so it is handed the view's height as its
        // width.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measures a horizontal bar, then the two sides are swapped back so the
        // view stands upright.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 and then shifting by the height maps the bar's left end to the view's
        // bottom edge and its right end to the top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Repeating the swapped size call makes the base class recompute the thumb and track for
        // the new progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag while the thumb moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateFromTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateFromTouch(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void updateFromTouch(MotionEvent event) {
        // After the rotation the left and right paddings lie along the bar, with the left one at
        // the bottom. Example: height 500 and paddings of 20 leave 460 px of track; a touch at y =
        // 250 is 230 px above the start, which is 0.5 of the track, so max 100 gives progress 50.
        int available = getHeight() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        float fromBottom = getHeight() - getPaddingLeft() - event.getY();
        // Touches beyond either end are clamped to 0 or max.
        int progress = Math.round(getMax() * Math.max(0f, Math.min(1f, fromBottom / available)));
        if (progress != getProgress()) {
            super.setProgress(progress);
            onSizeChanged(getWidth(), getHeight(), 0, 0);
            if (listener != null) {
                listener.onProgressChanged(this, progress, true);
            }
        }
    }
}
