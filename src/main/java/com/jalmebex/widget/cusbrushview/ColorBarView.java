/*
 * Draws a horizontal gradient bar over a fixed list of thirteen colours, with a round thumb that
 * follows touch and reports the colour under it. Bar geometry and the gradient shader are built in
 * a posted runnable once the view has been measured, and onDraw draws nothing until then. Each
 * DOWN or MOVE event stores the thumb position relative to the left padding. getColor then blends
 * the colour for that position and notifies the callback. onDraw paints the bar, then the thumb
 * filled with that colour and outlined.
 */
package com.jalmebex.widget.cusbrushview;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorBarView extends View {

    /**
     * 颜色条渐变画笔
     */
    private final Paint scopePaint;
    private final Paint circlePaint;
    private final Paint circleOutPaint;

    /**
     * Thirteen stops give twelve equal segments. Both the gradient positions and getColor's twelve
     * branches depend on this length, so changing the count means changing both.
     */
    private int[] colors = new int[] {-1, -1, 0x1AFFFFFF, 0xFFFF5C5C, 0xFFFFF600, 0xFF00FF31, 0xFF01CCFF, 0xFF3D38FF,
        0xFFEE3DFF, 0xFFFF2C2C, Color.BLACK, Color.WHITE, Color.TRANSPARENT};

    private float width;
    private float height;
    private float paddingLeft;
    private float paddingRight;
    private float realWidth;   //有效的坐标长度

    private RectF colorRectF;
    private float[] positions;

    /**
     * Last blended colour. It starts as 0 and keeps its value when a touch falls outside the bar.
     */
    private int circleColor;
    /**
     * Thumb x measured from the left padding, not from the view edge. onDraw adds paddingLeft back
     * and caps the value at realWidth.
     */
    private float circleX;

    public ColorBarView(Context context) {
        this(context, null);
    }

    public ColorBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scopePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scopePaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scopePaint.setStyle(Paint.Style.FILL);

        circleOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleOutPaint.setStyle(Paint.Style.STROKE);
        circleOutPaint.setStrokeWidth(1);
        circleOutPaint.setColor(Color.parseColor("#FF333333"));

        // Posted so it runs after layout, when the measured size and padding are known.
        post(() -> {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            realWidth = width - paddingLeft - paddingRight;

            // The bar fills the middle third of the height, e.g. height 90 gives top 30 and bottom
            // 60.
            colorRectF = new RectF(paddingLeft, height / 3, width - paddingRight, height * 2 / 3);

            positions = new float[colors.length];
            for (int i = 0; i < positions.length; i++) {
                // Evenly spaced stops, i/12 for 13 colours, so stop 3 sits at 0.25 of realWidth.
                positions[i] = (i + 0f) / (positions.length - 1);
            }
            // CLAMP keeps the end colours past both ends of the bar.
            scopePaint.setShader(
                new LinearGradient(paddingLeft, 0, paddingLeft + realWidth, 0, colors, positions, Shader.TileMode.CLAMP));
            invalidate();
        });
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            circleX = event.getX() - paddingLeft;
            getColor(circleX);
            invalidate();
        }
        // Consuming every event keeps MOVE events arriving after the first DOWN.
        return true;
    }

    /**
     * Picks the segment from the fraction x / realWidth and blends that segment's two end colours.
     * An x below 0, or at or past realWidth, matches no branch, so circleColor keeps its previous
     * value, yet the callback still fires with it.
     */
    private void getColor(float x) {
        float proportion = x / realWidth; //在有效X的百分占比
        if (0f <= proportion & proportion < 1f / 12) {
            // Each branch maps a segment realWidth/12 wide to a 0..1 fraction between two
            // neighbouring colours, e.g. realWidth 1200, x 250: (250 - 200) * 12 / 1200 = 0.5.
            circleColor = (int) new ArgbEvaluator().evaluate(x * 12 / realWidth, colors[0], colors[1]);
        } else if (1f / 12 <= proportion & proportion < 2f / 12) {
            circleColor = (int) new ArgbEvaluator().evaluate((x - (realWidth / 12)) * 12 / realWidth, colors[1], colors[2]);
        } else if (2f / 12 <= proportion & proportion < 3f / 12) {
            circleColor = (int) new ArgbEvaluator().evaluate((x - (realWidth * 2 / 12)) * 12 / realWidth, colors[2], colors[3]);
        } else if (3f / 12 <= proportion & proportion < 4f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 3 / 12)) * 12 / realWidth, colors[3], colors[4]);
        } else if (4f / 12 <= proportion & proportion < 5f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 4 / 12)) * 12 / realWidth, colors[4], colors[5]);
        } else if (5f / 12 <= proportion & proportion < 6f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 5 / 12)) * 12 / realWidth, colors[5], colors[6]);
        } else if (6f / 12 <= proportion & proportion < 7f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 6 / 12)) * 12 / realWidth, colors[6], colors[7]);
        } else if (7f / 12 <= proportion & proportion < 8f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 7 / 12)) * 12 / realWidth, colors[7], colors[8]);
        } else if (8f / 12 <= proportion & proportion < 9f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 8 / 12)) * 12 / realWidth, colors[8], colors[9]);
        } else if (9f / 12 <= proportion & proportion < 10f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 9 / 12)) * 12 / realWidth, colors[9], colors[10]);
        } else if (10f / 12 <= proportion & proportion < 11f / 12) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 10 / 12)) * 12 / realWidth, colors[10], colors[11]);
        } else if (11f / 12 <= proportion & proportion < 1f) {
            circleColor = (int)new ArgbEvaluator().evaluate((x - (realWidth * 11 / 12)) * 12 / realWidth, colors[11], colors[12]);
        }

        invalidate();
        if (callback!= null) {
            callback.onColor(circleColor);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null until the posted layout runnable has run.
        if (colorRectF == null) return;
        canvas.drawRoundRect(colorRectF, 10f, 10f, scopePaint);
        circlePaint.setColor(circleColor);
        // Caps the thumb at the right end of the bar, and also changes the stored value.
        if (circleX > realWidth) {
            circleX = realWidth;
        }
        // Radius height/3 around height/2 spans height/6 to 5·height/6, so the thumb overhangs the
        // bar. The stroke outline is drawn after the fill so it stays on top.
        canvas.drawCircle(circleX + paddingLeft, height / 2, height / 3, circlePaint); //渲染颜色
        canvas.drawCircle(circleX + paddingLeft, height / 2, height / 3, circleOutPaint);
    }

    /**
     * Optional listener. While it is null, touches only move the thumb and redraw.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void onColor(int color);
    }
}
