/*
 * Draws an image view's content inside a rounded rectangle the size of the view, by clipping the
 * canvas before the image is drawn. The corner radius comes from the constructor default, an
 * optional layout attribute, or setRadius.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角ImageView：按圆角裁剪后再绘制图片，圆角默认4dp，可用布局属性radius设置
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default is 4dp converted to pixels, e.g. 12 px at density 3.
        radius = 4 * context.getResources().getDisplayMetrics().density;
        // The attribute is looked up by name at run time; if the app defines no attr called
        // radius, the id is 0 and the default stays.
        int attrId = context.getResources().getIdentifier("radius", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{attrId});
            radius = ta.getDimension(0, radius);
            ta.recycle();
        }
    }

    /**
     * The value is in pixels, not dp; invalidate redraws the view with the new corners.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so it follows resizes; the
        // background is drawn before onDraw and stays unclipped.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Restoring to this save count keeps the clip from applying to anything the view draws
        // after onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
