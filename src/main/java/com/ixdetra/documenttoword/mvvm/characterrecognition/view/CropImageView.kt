/*
 * Image view that overlays a four-corner polygon on a fit-centered image and lets one corner at a
 * time be dragged. Corners are kept in image pixel coordinates and are mapped through imageMatrix
 * for drawing and hit testing. While dragging, touch points are mapped back through its inverse,
 * so the corners stay valid when the view is resized.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * 显示图片并可拖动四个角选出裁剪区域；cropPoints 是图片像素坐标下的四个角（左上、右上、右下、左下）。
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Starts as four (0, 0) points until setFullImgCrop runs; the setter is private, but
     * onTouchEvent replaces elements in place.
     */
    var cropPoints: Array<Point> = Array(4) { Point() }
        private set

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E88E5")
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E88E5") }
    private val radius = 10 * resources.displayMetrics.density
    private val path = Path()
    private val inverse = Matrix()
    /**
     * Index of the corner being dragged, or -1 when none is.
     */
    private var dragIndex = -1

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** 裁剪框设为整张图片 */
    fun setFullImgCrop() {
        val d = drawable ?: return
        val w = d.intrinsicWidth
        val h = d.intrinsicHeight
        cropPoints = arrayOf(Point(0, 0), Point(w, 0), Point(w, h), Point(0, h))
        invalidate()
    }

    /**
     * Converts one image-pixel point to view coordinates using the current imageMatrix.
     */
    private fun toView(p: Point): FloatArray = floatArrayOf(p.x.toFloat(), p.y.toFloat()).also { imageMatrix.mapPoints(it) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable == null) return
        path.reset()
        cropPoints.forEachIndexed { i, p ->
            val v = toView(p)
            if (i == 0) path.moveTo(v[0], v[1]) else path.lineTo(v[0], v[1])
        }
        path.close()
        canvas.drawPath(path, linePaint)
        cropPoints.forEach { val v = toView(it); canvas.drawCircle(v[0], v[1], radius, pointPaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = drawable ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Picks the nearest corner, then drops it if it is more than three radii (30dp)
                // away; returning false then keeps the rest of this gesture from reaching the
                // view.
                dragIndex = cropPoints.indices.minByOrNull { val v = toView(cropPoints[it]); hypot(v[0] - event.x, v[1] - event.y) } ?: -1
                if (dragIndex >= 0) {
                    val v = toView(cropPoints[dragIndex])
                    if (hypot(v[0] - event.x, v[1] - event.y) > radius * 3) dragIndex = -1
                }
                return dragIndex >= 0
            }
            MotionEvent.ACTION_MOVE -> if (dragIndex >= 0) {
                // Inverted on every move so the mapping follows the current imageMatrix.
                imageMatrix.invert(inverse)
                val p = floatArrayOf(event.x, event.y).also { inverse.mapPoints(it) }
                // Clamped to 0..intrinsic size, so a drag past the image edge pins the corner on
                // that edge.
                cropPoints[dragIndex] = Point(
                    p[0].toInt().coerceIn(0, d.intrinsicWidth),
                    p[1].toInt().coerceIn(0, d.intrinsicHeight)
                )
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragIndex = -1
        }
        return true
    }
}
