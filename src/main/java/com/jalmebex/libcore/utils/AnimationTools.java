/*
 * Starts View Animation effects on views and scales drawables. Most methods build a fresh
 * animation, set its timing and repeat mode, and hand it to the view. The scan effect is the
 * exception: two static fields hold a downward leg and an upward leg. Each leg's end listener
 * hides the image, sets its rotation and starts the other leg, so sanAnimation loops until
 * stopScan cancels both and nulls the fields. drawableToBitmap renders a drawable at its intrinsic
 * size, and zoomDrawable scales that bitmap to a target size. Some methods are static and others
 * need an instance.
 */
package com.jalmebex.libcore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmebex.libcore.R;

import javax.annotation.Nullable;

public class AnimationTools {

    /**
     * 错误  抖动
     */
    public static void shakeAnimation(@Nullable View view){
        // A null view returns at once, and any exception from building or starting the animation
        // is printed rather than thrown.
        if (view==null){
            return;
        }
        try {
            // Moves from +5 px to -5 px on x. With REVERSE and 5 repeats it plays 6 legs of 40 ms
            // each, about 240 ms of shaking in all.
            TranslateAnimation translateAnimation = new TranslateAnimation(5, -5, 0, 0);
            OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
            translateAnimation.setInterpolator(overshootInterpolator);
            translateAnimation.setDuration(40);
            translateAnimation.setRepeatCount(5);
            translateAnimation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(translateAnimation);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 错误  灯闪烁
     */
    public static void flickerAnimation(View view){
        if (view==null){
            return;
        }
        try {
            // Fades from opaque to invisible over 1000 ms and back again, forever. setAnimation
            // only attaches the animation rather than starting it through startAnimation, so it
            // begins when the view is next drawn and runs until it is cleared.
            Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(1000);
            LinearInterpolator lir = new LinearInterpolator();
            animation.setInterpolator(lir);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            view.setAnimation(animation);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * These hold the scan legs across calls and are null when no scan has been set up. They are
     * static so stopScan can reach what sanAnimation created.
     */
    private static Animation mTop2Bottom;
    private static Animation mBottom2Top;
    /**
     * Each leg's end listener checks the other field before chaining, so nulling both here keeps a
     * later end event from starting the loop again. mIvScan must not be null because it is hidden
     * unconditionally.
     */
    public static void stopScan(ImageView mIvScan){
        if(mBottom2Top!= null){
            mBottom2Top.cancel();
            mBottom2Top = null ;
        }
        if (mTop2Bottom != null){
            mTop2Bottom.cancel();
            mTop2Bottom = null;
        }
        mIvScan.setVisibility(View.GONE);
    }
    /**
     * The downward leg keeps x fixed and moves y from 0 to 1.3 times the parent's height. In a
     * 1000 px parent it travels 1300 px in 1500 ms. Calling this again replaces both static fields
     * without cancelling the legs already created.
     */
    public static void sanAnimation(ImageView mIvScan){
        mTop2Bottom = new TranslateAnimation(Animation.ABSOLUTE,0.0f, Animation.ABSOLUTE,0.0f,
                Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_PARENT,1.3f);

        mBottom2Top = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT,
                1.3f, Animation.RELATIVE_TO_PARENT, 0f);

        mBottom2Top.setRepeatMode(Animation.RESTART);
        mBottom2Top.setInterpolator(new LinearInterpolator());
        mBottom2Top.setDuration(1500);
        mBottom2Top.setFillEnabled(true);
        // fillAfter holds the final position until the end listener hides the view and starts the
        // opposite leg.
        mBottom2Top.setFillAfter(true);

        mBottom2Top.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e("onAnimationStart","开始扫描动画");
                mIvScan.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Every downward leg after the first runs with the image turned 180 degrees, and
                // the upward leg resets the rotation to 0. The line therefore faces its direction
                // of travel.
                mIvScan.setVisibility(View.GONE);
                mIvScan.setRotation(180);
                if (mTop2Bottom != null) {
                    mIvScan.startAnimation(mTop2Bottom);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        mTop2Bottom.setRepeatMode(Animation.RESTART);
        mTop2Bottom.setInterpolator(new LinearInterpolator());
        mTop2Bottom.setDuration(1500);

        mTop2Bottom.setFillEnabled(true);
        mTop2Bottom.setFillAfter(true);
        mTop2Bottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The start callback shows the image again, since the previous leg's end callback
                // hid it.
                mIvScan.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIvScan.setVisibility(View.GONE);
                mIvScan.setRotation(0);
                if (mBottom2Top != null) {

                    mIvScan.startAnimation(mBottom2Top);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The loop begins with the downward leg, and the two listeners keep it alternating from
        // then on.
        mIvScan.startAnimation(mTop2Bottom);

    }

    public static void setViewLeftOutRightIn(Context context, final View view) {
        // The view is shown when the loaded animation starts and set to GONE when it ends. Posting
        // queues the start on the view's message queue instead of starting it inside this call.
        Animation left_out = AnimationUtils.loadAnimation(context,R.anim.anim_left_out);
        left_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                view.setVisibility(View.GONE);
            }
        });
       view.post(() -> {
            view.startAnimation(left_out);
        });

    }
   public void setTextViewStyle(TextView text, String colorStart, String colorEnd) {
        // The gradient runs vertically from y=0 to y = text size, with CLAMP. For 40 px text,
        // pixels below y=40 keep the end colour. Color.parseColor throws IllegalArgumentException
        // for a colour string it cannot parse.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0,
                text.getPaint().getTextSize(), Color.parseColor(colorStart),
                Color.parseColor(colorEnd), Shader.TileMode.CLAMP);
        text.getPaint().setShader(mLinearGradient);
        text.invalidate();
    }
    /**
     * ImageView 位移 至右
     * desc:setImageViewLeftRightAnim
     */
    public void setImageViewLeftRightAnim(ImageView imageView) {
        // 平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 8, 0, 0);
        // CycleInterpolator(2) gives two sine cycles in 2000 ms. The x offset swings from -8 px to
        // 8 px around the view's place.
        animation.setInterpolator(new CycleInterpolator(2));
        animation.setDuration(2000);
        // CycleInterpolator returns 0 at both t=0 and t=1, so each INFINITE restart begins at the
        // same offset the last cycle ended on and shows no jump.
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }
    /**
     * ImageView 上下浮动
     * desc:setImageViewTopBottomAnim
     */

    public void setImageViewTopBottomAnim(ImageView imageView) {
        // 平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 5);
        // Three cycles per 2000 ms, swinging about 5 px up and down around the view's
        // place.
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(2000);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }
    /**
     * Coin View 上下浮动
     * desc:setCoinViewUpDownAnim
     */

    public void setCoinViewUpDownAnim(View imageView) {
        // The running animation is cleared first. The float is slower than the ImageView version:
        // three cycles in 5000 ms, about 1667 ms each.
        imageView.clearAnimation();
        // 平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 5);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(5000);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }
    /**
     * ImageView 旋转
     * desc:setImageViewRotateAnim
     */
    public void setImageViewRotateAnim(ImageView imageView, float fromDegrees, float toDegrees) {
        // A null view is skipped. The pivot is the view's centre, and REVERSE swings from→to→from
        // with 1000 ms per leg, so 0 to 360 turns once and then turns back.
        if(imageView != null) {
            // 旋转动画
            RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            imageView.startAnimation(animation);
        }
    }

    /**
     * ImageView 扩大缩小
     * desc:setImageViewScaleAnim
     */
    public void setImageViewScaleAnim(ImageView imageView) {
        // 渐变缩放动画
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.4f);
        // Scales between 80% and 120% about a pivot at 40% of the view's width and height, with
        // 2000 ms per leg, forever.
        animation.setDuration(2000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }

    /**
     * ImageView 扩大缩小唱片机一样的
     * desc:setImageViewScaleAnimTwo
     */
    public static void setImageViewScaleAnimTwo(ImageView imageView) {
        // 渐变缩放动画
        ScaleAnimation animation = new ScaleAnimation(0.95f, 1.05f, 0.95f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
        // A gentler ±5% pulse about a pivot near the top-left corner, at 10% of the width and
        // height, with 1500 ms per leg.
        animation.setDuration(1500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }
    /**
     * ImageView 透明度变化
     * desc:setImageViewAlphaAnim
     */
    public void setImageViewAlphaAnim(ImageView imageView) {
        // 渐变,透明度的改变
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.4f);
        // Fades between full and 40% opacity over 3000 ms each way. fillBefore and fillAfter keep
        // the animation's values applied outside its active time.
        animation.setDuration(3000);
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        imageView.startAnimation(animation);
    }

    /**
     * ImageView 混合动画
     * desc:setImageViewComplexAnim
     */
    public void setImageViewComplexAnim(ImageView imageView) {
        // Passing true makes the three children share one interpolator. Each child repeats on its
        // own with 3000 ms legs, so together they rock ±45° about the centre, scale 90–110% about
        // the 20% pivot and drift up to 5 px right and down.
        AnimationSet set = new AnimationSet(true);
        // 旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(-45f, 45f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(3000);
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0.2f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setDuration(3000);
        // 平移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 5, 0, 5);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setDuration(3000);

        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimation);
        imageView.startAnimation(set);
    }

    // 放大缩小图片
    public Drawable zoomDrawable(Drawable drawable, int w, int h) {
        // Scale factors are target size over intrinsic size. A 100×50 drawable zoomed to 200×200
        // gives sx=2 and sy=4. createBitmap applies the matrix to the whole source with filtering.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        matrix.postScale(sx, sy);
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix,
                true);
        return new BitmapDrawable(newbmp);
    }
    /**
     * Drawable转化为Bitmap
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // The bitmap is sized to the drawable's intrinsic size. A drawable without one reports -1,
        // and createBitmap rejects non-positive sizes. Non-opaque drawables get ARGB_8888 to keep
        // alpha, while opaque ones get RGB_565 at 2 bytes per pixel. setBounds makes the drawable
        // fill exactly the bitmap.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;

    }

}
