package com.jalmebex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不可滑动的ViewPager
 */
class NoSlidingViewPager : ViewPager {
    private var slide = false

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    fun setScrollable(slide: Boolean) {
        this.slide = slide
    }

    /**
     * Super is only called when sliding is enabled; otherwise touch events are neither intercepted
     * nor consumed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return slide && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return slide && super.onTouchEvent(ev)
    }

}
