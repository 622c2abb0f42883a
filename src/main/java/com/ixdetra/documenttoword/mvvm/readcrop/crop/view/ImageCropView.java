/*
 * Cropping view that draws a bitmap fit-centered inside the padding, with a rectangular crop box
 * over it. The box lives in image pixels in cropRect. imageMatrix maps it to view space for
 * drawing and hit testing, and the inverse maps finger deltas back. A touch picks a mode on
 * ACTION_DOWN, moves update cropRect within the image and a minimum size, and the listener gets a
 * copy when the finger lifts. setImageAndCrop must run before anything is shown or touched.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.crop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 裁剪控件：图片按内边距缩放居中显示，上面是可拖动的矩形裁剪框（拖四角改大小，拖框内平移）。
 * 裁剪框以图片像素坐标保存，getImageRect()返回它。
 */
public class ImageCropView extends View {

    /**
     * Called once per finished drag with a copy of the box in image pixels.
     */
    public interface OnCropRectChangeListener {
        void onCropRectChange(RectF imageRect);
    }

    /**
     * Touch modes chosen by hit: a whole-box move or one of the four corners.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private Bitmap bitmap;
    /** 裁剪框，图片像素坐标 */
    private final RectF cropRect = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * View-space copy of cropRect, refreshed in onDraw and on ACTION_DOWN before hit testing.
     */
    private final RectF viewCrop = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    /**
     * Minimum box side in view pixels; drag converts it to image pixels.
     */
    private final float minSize;
    private int touchMode = NONE;
    private float lastX, lastY;
    private OnCropRectChangeListener listener;

    public ImageCropView(Context context) {
        this(context, null, 0);
    }

    public ImageCropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 40 * density;
        maskPaint.setColor(Color.parseColor("#88000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(1.5f * density);
        cornerPaint.setColor(Color.parseColor("#2F7CF6"));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** 显示图片并把裁剪框设为rect（图片像素坐标，空则为整张图） */
    public void setImageAndCrop(Bitmap bitmap, @Nullable Rect rect) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            RectF full = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (rect == null || rect.isEmpty()) {
                cropRect.set(full);
            } else {
                cropRect.set(rect);
                // A box that overlaps the image is cut to it, e.g. a 1000x800 image and
                // (900,700,1200,900) give (900,700,1000,800); a box wholly outside falls back to
                // the full image.
                if (!cropRect.intersect(full)) {
                    cropRect.set(full);
                }
            }
        } else {
            cropRect.setEmpty();
        }
        updateMatrix();
        invalidate();
    }

    public void setOnCropRectChangeListener(OnCropRectChangeListener listener) {
        this.listener = listener;
    }

    /** 裁剪框在图片中的位置（像素），没有图片时为null */
    @Nullable
    public RectF getImageRect() {
        // Returns a copy so callers cannot move the box.
        return bitmap == null ? null : new RectF(cropRect);
    }

    /** 按裁剪框切出的图片，没有图片或已回收时为null */
    @Nullable
    public Bitmap getCropBitmap() {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Rect r = new Rect();
        // Rounded to whole pixels, e.g. (10.4,20.6,110.5,220.2) becomes (10,21,111,220), a 101x199
        // cut.
        cropRect.round(r);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        imageMatrix.reset();
        // Left as identity until both a bitmap and a size exist; onSizeChanged calls this again
        // once the view is laid out.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // Uniform scale, centered in the padded area: a 2000x1000 image in 1000x1000 scales by 0.5
        // and sits 250px down.
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), dst, Matrix.ScaleToFit.CENTER);
        imageMatrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        imageMatrix.mapRect(viewCrop, cropRect);
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(shown);
        // Four strips darken the shown image above, below, left and right of the box, leaving the
        // box itself clear.
        canvas.drawRect(shown.left, shown.top, shown.right, viewCrop.top, maskPaint);
        canvas.drawRect(shown.left, viewCrop.bottom, shown.right, shown.bottom, maskPaint);
        canvas.drawRect(shown.left, viewCrop.top, viewCrop.left, viewCrop.bottom, maskPaint);
        canvas.drawRect(viewCrop.right, viewCrop.top, shown.right, viewCrop.bottom, maskPaint);
        canvas.drawRect(viewCrop, framePaint);
        // Corner dots use a third of the touch radius, which is 8dp.
        float r = touchRadius / 3;
        canvas.drawCircle(viewCrop.left, viewCrop.top, r, cornerPaint);
        canvas.drawCircle(viewCrop.right, viewCrop.top, r, cornerPaint);
        canvas.drawCircle(viewCrop.left, viewCrop.bottom, r, cornerPaint);
        canvas.drawCircle(viewCrop.right, viewCrop.bottom, r, cornerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Refreshed here so hit testing uses the box as it is now, not as it was last
                // drawn.
                imageMatrix.mapRect(viewCrop, cropRect);
                touchMode = hit(x, y);
                lastX = x;
                lastY = y;
                if (touchMode != NONE) {
                    // Keeps the parent from taking over the drag once a corner or the box is
                    // grabbed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A miss returns false, so no further events of this gesture arrive.
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == NONE) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that grabbed the box reports, and only on lift or cancel, not on
                // each move.
                if (touchMode != NONE && listener != null) {
                    listener.onCropRectChange(new RectF(cropRect));
                }
                touchMode = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int hit(float x, float y) {
        // Corners are tested before the interior, so a touch near a corner resizes the box; on a
        // small box where several corners are in range, the first match in this order wins.
        if (near(x, y, viewCrop.left, viewCrop.top)) return LEFT_TOP;
        if (near(x, y, viewCrop.right, viewCrop.top)) return RIGHT_TOP;
        if (near(x, y, viewCrop.left, viewCrop.bottom)) return LEFT_BOTTOM;
        if (near(x, y, viewCrop.right, viewCrop.bottom)) return RIGHT_BOTTOM;
        return viewCrop.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // Square hit zone, 48dp per side, centered on the corner.
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    /** 以控件坐标拖动dx、dy，换算到图片坐标后限制在图片范围内 */
    private void drag(float dx, float dy) {
        float[] d = {dx, dy};
        // Vectors ignore translation, so only scale applies: at scale 0.5, a 10px finger move
        // becomes 20 image pixels.
        inverse.mapVectors(d);
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] min = {minSize, minSize};
        // 40dp at density 3 is 120 view pixels, which is 240 image pixels at scale 0.5.
        inverse.mapVectors(min);
        RectF r = cropRect;
        switch (touchMode) {
            case MOVE:
                // The offset is clamped so the box stays inside the image: a left edge of 50 and a
                // -80 move give -50, pinning the box to the edge.
                float mx = Math.max(-r.left, Math.min(w - r.right, d[0]));
                float my = Math.max(-r.top, Math.min(h - r.bottom, d[1]));
                r.offset(mx, my);
                break;
            case LEFT_TOP:
                // Each dragged edge stays inside the image and at least min away from the opposite
                // edge.
                r.left = clamp(r.left + d[0], 0, r.right - min[0]);
                r.top = clamp(r.top + d[1], 0, r.bottom - min[1]);
                break;
            case RIGHT_TOP:
                r.right = clamp(r.right + d[0], r.left + min[0], w);
                r.top = clamp(r.top + d[1], 0, r.bottom - min[1]);
                break;
            case LEFT_BOTTOM:
                r.left = clamp(r.left + d[0], 0, r.right - min[0]);
                r.bottom = clamp(r.bottom + d[1], r.top + min[1], h);
                break;
            case RIGHT_BOTTOM:
                r.right = clamp(r.right + d[0], r.left + min[0], w);
                r.bottom = clamp(r.bottom + d[1], r.top + min[1], h);
                break;
            default:
                break;
        }
    }

    private static float clamp(float v, float lo, float hi) {
        // When the box is already smaller than the minimum, hi falls below lo and lo wins: right
        // 100 with min 240 gives hi -140, so left goes to 0.
        return hi < lo ? lo : Math.max(lo, Math.min(hi, v));
    }
}
