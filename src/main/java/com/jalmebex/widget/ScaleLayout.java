/*
 * Uses touches on the layout itself to move and scale it through view properties, so children are
 * transformed without relayout. One finger drags the pivot point, and two fingers pinch to change
 * a uniform scale. State carries across events in pointNum, the last touch position and oldDist,
 * and each MOVE updates them for the next one.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleLayout extends RelativeLayout implements View.OnTouchListener {
    /**
     * Exclusive upper bound: a pinch that would reach it leaves the scale as it is.
     */
    public static final float SCALE_MAX = 8f;  //8倍
    private static final float SCALE_MIN = 1.0f;  //正常格式

    private boolean isCanTouch = true;
    /**
     * Goes up on DOWN and POINTER_DOWN and down on POINTER_UP; MOVE acts only when it is exactly 1
     * or 2.
     */
    private int pointNum = 0;//记录触点数
    /**
     * Finger spacing at the previous pinch step; each two-finger MOVE scales by the change from
     * it.
     */
    private double oldDist = 0d;//每个阶段的变量都要记录下来，传递给下一个状态，方便使用
    private double moveDist = 0d;
    private double moveX = 0d;
    private double moveY = 0d;
    private double downX = 0d;
    private double downY = 0d;
    private double moveRawX = 0d;
    private double moveRawY = 0d;
    private String TAG = "ScaleLayout";

    public ScaleLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScaleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout listens to its own touches, and this onTouch consumes them while touch is
        // enabled.
        setOnTouchListener(this);
        init();
    }

    private void init() {
        setIsCanTouch(true);
    }

    /**
     * 设置是否允许手指触摸缩放
     * <br>设置true 表示允许触摸
     * <br>设置false 表示不允许触摸
     */
    public void setIsCanTouch(boolean isCanTouch) {
        this.isCanTouch = isCanTouch;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isCanTouch) {//不允许触摸
            // Returning false leaves the event unconsumed, so other handlers can take it.
            return false;
        }
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "ACTION_DOWN");
                pointNum = 1;
                downX = event.getX();//获取点击点的X坐标
                downY = event.getY();//获取点击点的Y坐标
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "ACTION_MOVE");
                if (pointNum == 1) {
                    // The delta is the previous position minus the current one: dragging 10px left
                    // adds 10 to pivot X.
                    float lessLeft = (float) (downX - event.getX());
                    float lessTop = (float) (downY - event.getY());
                    moveX = event.getX();
                    moveY = event.getY();
                    moveRawX = event.getRawX();
                    moveRawY = event.getRawY();
                    setSelfPivot(lessLeft, lessTop);
                    // Storing this position makes the next MOVE measure only its own step.
                    downX = moveX;
                    downY = moveY;
                } else if (pointNum == 2) {
                    moveDist = getDistance(event);
                    double diffDist = moveDist - oldDist;
                    oldDist = moveDist;
                    // The spacing change is divided by the width: at width 1000 with fingers 50px
                    // further apart, 1.0 becomes 1.05.
                    float scale = (float) (getScaleX() + diffDist / (double) getWidth());   //(getWidth()) 理解为对角线

                    if (scale > SCALE_MIN && scale < SCALE_MAX) {
                        setScale(scale);//功能正常
                    } else if (scale < SCALE_MIN) {
                        setScale(SCALE_MIN);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e(TAG, "ACTION_POINTER_DOWN");
                //多了一个触点，两点触摸响应：
                oldDist = getDistance(event);// 计算当前两指间距离
                pointNum++;
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "ACTION_UP");
                // The next gesture starts clean, whatever pointers were left in the count.
                pointNum = 0;
                downX = 0.0;
                downY = 0.0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                Log.e(TAG, "ACTION_POINTER_UP");
                pointNum--;
                break;

        }
        return true;
    }

    /**
     * 设置自己内部的偏移变量，并限制在控件范围内
     */
    private void setSelfPivot(float lessX, float lessY) {
        float setPivotX = getPivotX() + lessX;
        float setPivotY = getPivotY() + lessY;
        Log.e("debugLog", "setPivotX:" + setPivotX + "  setPivotY:" + setPivotY + "  getWidth:" + getWidth() + "  getHeight:" + getHeight());
        // The branches check the sign of each new coordinate and clamp it to 0 or to the width or
        // height, so the pivot stays inside the view.
        if (setPivotX < 0 && setPivotY < 0) {   //右下角->左上角
            setPivotX = 0;
            setPivotY = 0;
        } else if (setPivotX > 0 && setPivotY < 0) { //左下角->右上角
            if (setPivotX > getWidth()) {
                setPivotX = getWidth();
            }
            setPivotY = 0;
        } else if (setPivotX < 0 && setPivotY > 0) { //右上角->左下角
            if (setPivotY > getHeight()) {
                setPivotY = getHeight();
            }
            setPivotX = 0;
        } else {                                    //左上角->右下角
            if (setPivotX > getWidth()) {
                setPivotX = getWidth();
            }
            if (setPivotY > getHeight()) {
                setPivotY = getHeight();
            }
        }

        setPivot(setPivotX, setPivotY);
    }

    /**
     * 计算两个触摸点之间的距离
     */
    private double getDistance(MotionEvent event) {
        double x = 0.0D;
        // With one or three pointers this returns 0.
        if (event.getPointerCount() == 2) {
            float x1 = event.getX(0) - event.getX(1);
            float y1 = event.getY(0) - event.getY(1);
            x = Math.sqrt(x1 * x1 + y1 * y1);//计算两根手指之间的距离
        }
        return x;
    }

    /**
     * 设置偏移量
     */
    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    /**
     * 设置缩放
     */
    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * 初始化设置
     */
    public void setInitScale() {
        setScaleX(SCALE_MIN);
        setScaleY(SCALE_MIN);
        // Puts the pivot back at the center after resetting the scale, so the next pinch grows
        // from the middle.
        setPivot(getWidth() / 2f, getHeight() / 2f);
    }

}
