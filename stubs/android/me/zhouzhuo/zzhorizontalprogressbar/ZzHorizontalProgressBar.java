// Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar), which Maven Central does not serve:
// draws a rounded horizontal bar filled to progress / max.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    private int max = 100;
    private int progress;
    private int bgColor = Color.parseColor("#E5E5E5");
    private int progressColor = Color.parseColor("#4A90E2");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only these four attributes are read, looked up by name at run time; the library's
            // other zpb_ attributes, such as its padding and gradient settings, are ignored in
            // this stub.
            String[] names = {"zpb_bg_color", "zpb_pb_color", "zpb_max", "zpb_progress"};
            for (int i = 0; i < names.length; i++) {
                int id = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
                if (id == 0) {
                    continue;
                }
                android.content.res.TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
                if (ta.hasValue(0)) {
                    switch (i) {
                        case 0: bgColor = ta.getColor(0, bgColor); break;
                        case 1: progressColor = ta.getColor(0, progressColor); break;
                        case 2: max = ta.getInt(0, max); break;
                        default: progress = ta.getInt(0, progress); break;
                    }
                }
                ta.recycle();
            }
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(max, 0);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        paint.setColor(bgColor);
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(progressColor);
            rect.set(left, top, left + w * progress / max, top + h);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
