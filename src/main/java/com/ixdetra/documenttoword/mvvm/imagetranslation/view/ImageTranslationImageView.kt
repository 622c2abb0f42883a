/*
 * Records, after every draw, where the drawable actually sits inside the view. It reads the scale
 * from the image matrix, multiplies it by the drawable's intrinsic size, and centres the result in
 * the view to get left and top offsets. The public fields stay 0 until the first draw with a
 * drawable set.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class ImageTranslationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var mScaleX = 0f // 宽度缩放比
    var mScaleY = 0f // 高度缩放比
    var mActWidth = 0 // 实际宽度
    var mActHeight = 0 // 实际高度
    var mActLeft = 0 //左侧偏移量
    var mActTop = 0 //顶部偏移量

    private val mMatrixValue = FloatArray(9)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        getDrawablePosition()
    }

    /**
     * 获取控件内容位置
     */
    fun getDrawablePosition() {
        // With no drawable set, the fields keep whatever values they had before.
        if (drawable != null) {
            imageMatrix.getValues(mMatrixValue)
            mScaleX = mMatrixValue[Matrix.MSCALE_X]
            mScaleY = mMatrixValue[Matrix.MSCALE_Y]
            val contentWidth = drawable.intrinsicWidth
            val contentHeight = drawable.intrinsicHeight
            mActWidth = (contentWidth * mScaleX).roundToInt()
            mActHeight = (contentHeight * mScaleY).roundToInt()
            // The offsets assume the content is centred, and integer division drops any half
            // pixel. For example, a width of 1080 and an mActWidth of 1001 give 39.
            mActLeft = (width - mActWidth) / 2
            mActTop = (height - mActHeight) / 2
        }
    }
}
