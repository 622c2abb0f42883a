/*
 * Styles TextViews in place. It can underline text, color the last character red, and attach a top
 * or right compound drawable sized from its intrinsic, minimum or given dimensions. Each helper
 * acts only on the views it receives and keeps no state.
 */
package com.jalmebex.libcore.tools

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalmebex.libcore.utils.ScreenUtils

/**
 *@dlescription textUtils
 */
class TextUtils {
    companion object {

        /**
         @set the line at the bottom of the text
         */
        fun textBottomLine(vararg textView: TextView){
            for (view in textView) {
                // setFlags replaces the paint's whole flag set with underline only, which drops
                // any anti-alias flag, so the next line turns anti-aliasing back on.
                view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
                view.getPaint().setAntiAlias(true)
            }
        }

        /**
        @设置字体颜色
         */
        fun setTextColor(vararg textView: TextView){
            for (view in textView) {
                // The span covers only the final character, from length minus one to length. An
                // empty view gives a start of -1, and setSpan throws on that.
                val mSpannableString: SpannableStringBuilder = SpannableStringBuilder(view.text.toString())
                //字体颜色
                val mForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF2727"))
                //设置span
                mSpannableString.setSpan(
                    mForegroundColorSpan,
                    view.length() - 1,
                    view.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //将修改后的SpannableStringBuilder再设置到tv中
                view.setText(mSpannableString)
            }
        }

        /**
         * colorId must be a color string that Color.parseColor accepts, such as "#FF2727". The
         * drawable keeps its intrinsic size and becomes the only compound drawable, at the top.
         */
        fun setTopDrawableColor(mContext: Context,textView: TextView,resId: Int,colorId: String){

            textView.setCompoundDrawablesWithIntrinsicBounds(null,ContextCompat.getDrawable(mContext,resId), null,null)
            textView.setTextColor(Color.parseColor(colorId))
        }

        /**
         * The default size is 50 by 20 dp, converted to pixels. The drawable goes on the right and
         * the other three sides are cleared.
         */
        fun setDrawableBounds(mContext: Context,textView: TextView,resId: Int,width: Int = ScreenUtils.dpToInt(50),height: Int = ScreenUtils.dpToInt(
                20
            )
        ) {

            val drawable = ContextCompat.getDrawable(mContext,resId)
            // If the resource gives no drawable, the view is left unchanged.
            drawable?.let {
                it.setBounds(
                    0,
                    0,
                    width,
                    height
                )
                textView.setCompoundDrawables(null, null, it, null)
            }
        }

        fun setDrawableTop(mContext: Context,textView: TextView,resId: Int) {
            val drawable = ContextCompat.getDrawable(mContext,resId)
            drawable?.let {
                // Bounds use the drawable's minimum width and height, so the same resource always
                // gets the same size.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight);
                textView.setCompoundDrawables(null, it, null, null);
            }
        }
    }
}
