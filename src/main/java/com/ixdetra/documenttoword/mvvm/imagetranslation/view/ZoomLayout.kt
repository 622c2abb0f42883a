/*
 * Container that scales all children together around the pinch focus and, once zoomed in, pans
 * them with one finger. Pinch events go to a ScaleGestureDetector that feeds setScale.
 * Single-finger moves shift each child's translation within bounds derived from its pivot.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * 可双指缩放、拖动的容器：图片和译文层放在同一层里一起缩放。isEnabled 为 false 时不响应手势。
 */
class ZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var currentZoom = 1.0f
        private set

    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Zoom compounds per event: 3.5 times 1.5 is 5.25, which is clamped to 4.
            setScale(currentZoom * detector.scaleFactor, detector.focusX.toInt(), detector.focusY.toInt())
            return true
        }
    })

    /**
     * 以 (pivotX, pivotY) 为中心缩放到 scale，范围 1 到 4 倍；回到 1 倍时位置复原。
     */
    fun setScale(scale: Float, pivotX: Int, pivotY: Int) {
        currentZoom = scale.coerceIn(MIN_ZOOM, MAX_ZOOM)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.pivotX = pivotX.toFloat()
            child.pivotY = pivotY.toFloat()
            child.scaleX = currentZoom
            child.scaleY = currentZoom
            // At 1x all panning is cleared, so content returns to its resting place.
            if (currentZoom == MIN_ZOOM) {
                child.translationX = 0f
                child.translationY = 0f
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) return false
        // 两指时由本层处理缩放，放大后单指拖动也由本层处理
        return ev.pointerCount > 1 || (currentZoom > MIN_ZOOM && ev.actionMasked == MotionEvent.ACTION_MOVE)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Every event reaches the detector first, so pinches are tracked even while panning.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 1 && currentZoom > MIN_ZOOM) {
                    val extra = currentZoom - 1
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        // These bounds keep the scaled child over the layout: width 1000, pivot
                        // 500 and zoom 2 allow translationX from -500 to 500.
                        val minX = -(width - child.pivotX) * extra
                        val maxX = child.pivotX * extra
                        val minY = -(height - child.pivotY) * extra
                        val maxY = child.pivotY * extra
                        child.translationX = (child.translationX + event.x - lastX).coerceIn(minX, maxX)
                        child.translationY = (child.translationY + event.y - lastY).coerceIn(minY, maxY)
                    }
                }
                // Updated on every move, even multi-finger ones, so a pan resumes from the latest
                // position of the first pointer.
                lastX = event.x
                lastY = event.y
            }
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true
    }

    companion object {
        /**
         * Zoom range for setScale; 1x also means no panning.
         */
        private const val MIN_ZOOM = 1.0f
        private const val MAX_ZOOM = 4.0f
    }
}
