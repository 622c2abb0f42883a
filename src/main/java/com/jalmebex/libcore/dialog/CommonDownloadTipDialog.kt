/*
 * Centred popup with a title, HTML content, an optional tip line and one button whose label the
 * caller sets. Pressing the button opens fileDirPath through SaveFilePathUtils if it is set,
 * closes the popup, and reports false.
 */
package com.jalmebex.libcore.dialog

import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalmebex.libcore.R
import com.jalmebex.libcore.databinding.PopDownloadTipLayoutBinding
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.widget.CustomPopWindow

class CommonDownloadTipDialog(
    val context: Context, val title: String, val tip: String,
    private val contentText: String, private val btnText: String, private val onClink: (sure: Boolean) -> Unit
) {

    /**
     * This is read when the button is clicked, not at show(), so it can be set before or after
     * show(). If it is null, no folder is opened.
     */
    var fileDirPath: String? = null
    fun show() {
        val binding = PopDownloadTipLayoutBinding.inflate(LayoutInflater.from(context))
        val pop = CustomPopWindow.PopupWindowBuilder(context).setView(binding.root)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.pop_wind_center_anim_style)
            .setBgDarkAlpha(0.7f)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .create().showAtLocation(binding.rootPop, Gravity.CENTER, 0, 0)

        // The scrolling movement method lets long content scroll inside the TextView.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvCancel.text = btnText
       binding.tvTitle.text = title
       // contentText is parsed as HTML markup, so tags in it become formatting rather than literal
       // text.
       binding.tvContent.text = Html.fromHtml(contentText)
        binding.tvTip.text = tip
        // An empty tip hides its line completely instead of leaving a blank gap.
        binding.tvTip.visibility = if(tip.isEmpty()) View.GONE else View.VISIBLE

        // This is the only button, so the callback always receives false.
        binding.tvCancel.setOnClickListener {
            fileDirPath?.let { it1 -> SaveFilePathUtils.openLocalDetailDir(context, it1) }
            pop.dissmiss()
            onClink(false)
        }


    }

}
