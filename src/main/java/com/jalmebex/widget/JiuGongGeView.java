/*
 * Draws a rule-of-thirds grid over whatever lies beneath it. Two vertical and two horizontal lines
 * split the view into a 3x3 grid, and their positions are worked out from the current size on
 * every draw.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 拍照九宫格参考线：横竖各两条线把预览分成3x3
 */
public class JiuGongGeView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JiuGongGeView(@NonNull Context context) {
        this(context, null);
    }

    public JiuGongGeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JiuGongGeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Partly transparent white, so the lines show over both dark and light content without
        // covering it.
        linePaint.setColor(Color.parseColor("#99FFFFFF"));
        // A stroke width of one density unit keeps the lines about 1dp thick on any screen, e.g. 3
        // px at density 3.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // i = 1 and 2 place the lines at one third and two thirds; for a view 900 px wide the
        // vertical lines fall at x = 300 and x = 600.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, linePaint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, linePaint);
        }
    }
}
