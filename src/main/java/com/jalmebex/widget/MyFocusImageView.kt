/*
 * Shows a focus indicator image that starts hidden. startFocus or startFocusNoPoint shows it and
 * an optional bound view, sets the focusing image and plays the show animation. onFocusSuccess and
 * onFocusFailed then post a delayed hide to the main looper. The isDisappear flag gates both the
 * result image and that delayed hide, so it must be true for the indicator to change or vanish by
 * itself; destroy hides both views regardless.
 */
package com.jalmebex.widget

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalmebex.libcore.R

class MyFocusImageView : AppCompatImageView {

    private var mFocusImg: Int = 0
    private var mFocusSucceedImg: Int = 0
    private var mFocusFailedImg: Int = 0
    private var mAnimation: Animation? = null
    private var mHandler: Handler? = null
    private var bindView: View? = null
    /**
     * Written through setDisappear and read later inside runnables posted to the main looper, so
     * the latest value is seen when the hide runs.
     */
    @Volatile
    private var isDisappear: Boolean = false

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        // Each attribute falls back to a library drawable; with the one-argument constructor all
        // three ids stay 0.
        mFocusImg = ta.getResourceId(R.styleable.FocusImageView_focus_focusing, R.drawable.focus_focusing)
        mFocusSucceedImg = ta.getResourceId(R.styleable.FocusImageView_focus_success, R.drawable.focus_focused)
        mFocusFailedImg = ta.getResourceId(R.styleable.FocusImageView_focus_error, R.drawable.focus_failed)
        ta.recycle()
    }

    private fun init() {
        visibility = View.GONE
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)
        mHandler = Handler(Looper.getMainLooper())
    }

    fun initBindView(bView: View?) {
        bindView = bView
    }

    fun setDisappear(disappear: Boolean) {
        isDisappear = disappear
    }

    fun startFocusNoPoint() {
        setBindVisible()
        visibility = View.VISIBLE
        setFocusResource(mFocusImg)
        startAnimation(mAnimation)
    }

    private fun setBindVisible() {
        bindView?.visibility = View.VISIBLE
    }

    private fun setBindGone() {
        bindView?.visibility = View.GONE
    }

    fun startFocus(point: Point) {
        setBindVisible()
        // Throws ClassCastException unless the parent is a ConstraintLayout.
        val params = layoutParams as ConstraintLayout.LayoutParams
        // Margins centre the view on the point: point (300, 500) with a measured 80x80 size gives
        // top 460 and left 260. A size of 0 places the corner at the point.
        params.topMargin = point.y - measuredHeight / 2
        params.leftMargin = point.x - measuredWidth / 2
        layoutParams = params as ViewGroup.LayoutParams
        visibility = View.VISIBLE
        setFocusResource(mFocusImg)
        startAnimation(mAnimation)
    }

    fun onFocusSuccess() {
        if (isDisappear) {
            setFocusResource(mFocusSucceedImg)
        }
        // Each call posts another hide after 4000 ms, and none is cancelled; if isDisappear is
        // false by then, the views stay visible.
        mHandler!!.postDelayed({ setFocusGone() }, DELAY_MILLIS)
    }

    fun onFocusFailed() {
        if (isDisappear) {
            setFocusResource(mFocusFailedImg)
        }
        mHandler!!.postDelayed({ setFocusGone() }, DELAY_MILLIS)
    }

    private fun setFocusResource(resId: Int) {
        setImageResource(resId)
    }

    private fun setFocusGone() {
        if (isDisappear) {
            setBindGone()
            visibility = View.GONE
        }
    }

    /**
     * Pending hide runnables are not removed.
     */
    fun destroy() {
        setBindGone()
        visibility = View.GONE
    }

    companion object {
        private const val DELAY_MILLIS: Long = 4000 //4秒后，显示结果图片消失
    }
}
