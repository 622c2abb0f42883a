/*
 * Lets vertical drags stay with this list while it can still scroll in the drag direction. It
 * hands control back to the nearest CoordinatorLayout ancestor once the list reaches its end. On
 * each touch event it calls requestDisallowInterceptTouchEvent on that ancestor, which is looked
 * up on the first event and then cached.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表可继续滚动时，阻止外层CoordinatorLayout拦截触摸事件
 */
class ImageTranslationRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : RecyclerView(context, attributeSet) {
    private var downY = 0f
    private var parentView: ViewParent? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // If no CoordinatorLayout ancestor exists, parentView stays null, and the upward walk
            // repeats on every event.
            if (parentView == null) {
                findParentView(parent)
            }
            parentView?.let {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downY = ev.y
                        // Blocking interception on DOWN keeps the coordinator from taking the
                        // gesture before the first MOVE decides the direction.
                        it.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // The direction comes from comparing the current point with the DOWN
                        // point. For example, downY 500 and y 420 means the finger moved up, so
                        // the code checks canScrollVertically(1). If the list can still scroll
                        // down, interception stays blocked.
                        it.requestDisallowInterceptTouchEvent(canScrollVertically(if (downY > ev.y) 1 else -1))
                    }

                    else -> {
                        // UP, CANCEL and any other action clear the block, so the next gesture
                        // starts with the coordinator free to intercept.
                        it.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        } catch (t: Throwable) {

        }
        // The event always reaches RecyclerView's own handling, whether or not the parent
        // adjustment succeeded.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 寻找父布局中的CoordinatorLayout
     */
    private fun findParentView(viewParent: ViewParent?) {
        viewParent?.let {
            if (it is CoordinatorLayout) {
                parentView = it
            } else {
                findParentView(it.parent)
            }
        }
    }
}
