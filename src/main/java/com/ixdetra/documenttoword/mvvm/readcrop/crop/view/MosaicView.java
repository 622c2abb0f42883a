/*
 * Mosaic brush view. The source bitmap is copied into a mutable result, and a pixelated full-size
 * version of it becomes the shader of a thick round stroke. Touch points are mapped into image
 * pixels, and the current stroke path is painted onto the result, which onDraw shows fit-centered.
 * setBitmap must run first; reset rebuilds everything from the untouched source.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.crop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 马赛克控件：显示图片，手指划过的地方涂成马赛克（用缩小再放大的图片作画笔），getResultBitmap()取涂抹后的图片
 */
public class MosaicView extends View {

    /**
     * Approximate side of one mosaic cell in image pixels.
     */
    private static final int BLOCK_SIZE = 16;

    private Bitmap source;
    private Bitmap result;
    private Canvas resultCanvas;
    private final Paint mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Path path = new Path();
    private float strokeWidth;

    public MosaicView(Context context) {
        this(context, null, 0);
    }

    public MosaicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MosaicView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mosaicPaint.setStyle(Paint.Style.STROKE);
        mosaicPaint.setStrokeCap(Paint.Cap.ROUND);
        mosaicPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        source = bitmap;
        if (bitmap == null) {
            result = null;
            resultCanvas = null;
            invalidate();
            return;
        }
        // Strokes go to this copy, so source keeps the original for reset.
        result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        resultCanvas = new Canvas(result);
        // A 1000x600 image shrinks to 62x37 and is scaled back up without filtering, giving cells
        // of about 16px; max(1) keeps images smaller than a cell valid.
        int w = Math.max(1, bitmap.getWidth() / BLOCK_SIZE);
        int h = Math.max(1, bitmap.getHeight() / BLOCK_SIZE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, false);
        Bitmap mosaic = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
        // The shader bitmap matches the image size and the path is drawn in image coordinates, so
        // each stroke reveals the mosaic of exactly the pixels under it.
        mosaicPaint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // One twentieth of the longer side: 50px on a 1000px-wide image.
        strokeWidth = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 20f;
        mosaicPaint.setStrokeWidth(strokeWidth);
        updateMatrix();
        invalidate();
    }

    public Bitmap getResultBitmap() {
        return result;
    }

    /** 撤销全部涂抹 */
    public void reset() {
        setBitmap(source);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        matrix.reset();
        if (result == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, result.getWidth(), result.getHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        matrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (result != null) {
            canvas.drawBitmap(result, matrix, bitmapPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (resultCanvas == null) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        // Touch points are mapped into image pixels so the path lines up with result.
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(p[0], p[1]);
                // A tiny segment, so a tap alone leaves a round dot.
                path.lineTo(p[0] + 0.1f, p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            // Other actions, such as a second finger going down, skip painting.
            default:
                return super.onTouchEvent(event);
        }
        // The whole stroke since ACTION_DOWN is repainted on each event, laying the same mosaic
        // over pixels it already covered.
        resultCanvas.drawPath(path, mosaicPaint);
        invalidate();
        return true;
    }
}
