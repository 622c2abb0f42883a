/*
 * Two-button confirmation popup, centred over a dimmed background. The left button reports false
 * and the right one reports true. Each button closes the popup before calling the callback.
 */
package com.jalmebex.libcore.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmebex.libcore.R
import com.jalmebex.libcore.databinding.PopCommonTipLayoutBinding
import com.jalmebex.widget.CustomPopWindow

class CommonTipDialog(
    val context: Context, val title: String,
    private val contentText: String, private val leftBtnText: String,
    private val rightBtnText: String,private val onClink: (sure: Boolean) -> Unit
) {

    fun show() {
        val binding = PopCommonTipLayoutBinding.inflate(LayoutInflater.from(context))
        val pop = CustomPopWindow.PopupWindowBuilder(context).setView(binding.root)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.pop_wind_center_anim_style)
            .setBgDarkAlpha(0.7f)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .create().showAtLocation(binding.root, Gravity.CENTER, 0, 0)

        // The scrolling movement method lets long content scroll within its TextView.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvCancel.text = leftBtnText
        binding.tvSure.text = rightBtnText
       binding.tvTitle.text = title
       // contentText is shown as plain text here, unlike the HTML content in
       // CommonDownloadTipDialog.
       binding.tvContent.text = contentText

        binding.tvCancel.setOnClickListener {
            pop.dissmiss()
            onClink(false)
        }
        // onClink(true) is the only confirming path. Every other path through this dialog yields
        // false or no callback.
        binding.tvSure.setOnClickListener {
            pop.dissmiss()
            onClink(true)
        }


    }

}
