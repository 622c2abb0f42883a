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
     * Super is never called, so swiping never pages; the flag only decides whether touch events
     * are consumed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return slide
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return slide
    }

}
