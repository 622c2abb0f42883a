/*
 * Shrinks the text in 1px steps on each layout until a StaticLayout of the content fits the padded
 * area, never going below minTextSize.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation.view

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 低于 26 的系统没有 autoSizeText，用它把文字缩小到能放进控件的大小，最小不低于 minTextSize（px）。
 */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var minTextSize = 0f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Captured once after construction, so every fitting pass restarts from the initial size and
     * text can grow back when it gets shorter.
     */
    private var maxTextSize = textSize

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left - compoundPaddingLeft - compoundPaddingRight
        val height = bottom - top - compoundPaddingTop - compoundPaddingBottom
        // Fitting is skipped before the view has a size or when there is no text.
        if (width <= 0 || height <= 0 || text.isNullOrEmpty()) return
        val paint = TextPaint(paint)
        var size = maxTextSize
        // With a 40px maximum and text that first fits at 32px, this builds nine layouts, 40 down
        // to 32.
        while (size > minTextSize) {
            paint.textSize = size
            val layout = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
            if (layout.height <= height) break
            size -= 1f
        }
        size = size.coerceAtLeast(minTextSize)
        // The size is only set when it changed, and the follow-up layout then finds the same size,
        // which ends the cycle.
        if (size != textSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            post { requestLayout() }
        }
    }
}
