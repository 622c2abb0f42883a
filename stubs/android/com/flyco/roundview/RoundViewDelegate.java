// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), which Maven Central does not serve:
// paints a rounded background with a stroke behind the view it belongs to.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {

    // Attribute names as the layouts write them (app:rv_...); read by name so no R.styleable is needed.
    private static final String[] ATTRS = {"rv_backgroundColor", "rv_cornerRadius", "rv_strokeWidth",
            "rv_strokeColor", "rv_isRadiusHalfHeight"};

    private final View view;
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            int[] ids = new int[ATTRS.length];
            for (int i = 0; i < ATTRS.length; i++) {
                ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            }
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == 0) {
                    continue;
                }
                TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
                switch (i) {
                    case 0: backgroundColor = ta.getColor(0, 0); break;
                    case 1: cornerRadius = ta.getDimensionPixelSize(0, 0); break;
                    case 2: strokeWidth = ta.getDimensionPixelSize(0, 0); break;
                    case 3: strokeColor = ta.getColor(0, 0); break;
                    default: radiusHalfHeight = ta.getBoolean(0, false); break;
                }
                ta.recycle();
            }
        }
        setBgSelector();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadius) {
        // Stores the value as pixels as given, while the library treats the corner radius as dp
        // and converts it, as setStrokeWidth does here.
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /** Stroke width in dp, as the library takes it. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public void setBgSelector() {
        // A single plain drawable in this stub, while the library builds a state list with pressed
        // colours.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        int radius = radiusHalfHeight && view.getHeight() > 0 ? view.getHeight() / 2 : cornerRadius;
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    private int dp2px(float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
