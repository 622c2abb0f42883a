/*
 * Shows a popup with album, capture and cancel options and reports the choice to an optional
 * listener as a CLICK_TYPE code. showType sets the capture option's label. The dismiss listener
 * reports cancel only when no option was clicked, so closing by other means still yields one
 * cancel callback.
 */
package com.jalmebex.libcore.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.BarUtils
import com.jalmebex.libcore.R
import com.jalmebex.libcore.dialog.CommonPopupWindow

class SelectOrTakeMediaPop(
    val context: Context,
    private val showType: Int,
    private val listener: ClickItemListener?
) : CommonPopupWindow(context), View.OnClickListener {

    private lateinit var rlRoot: RelativeLayout
    private lateinit var tvSelect: AppCompatTextView
    private lateinit var tvTake: AppCompatTextView
    private lateinit var tvCancel: AppCompatTextView

    private var isClick: Boolean = false

    /**
     * rlRoot is lateinit, so it must be assigned during init() before the padding line runs. The
     * padding keeps the options above a visible navigation bar.
     */
    init {
        init()
        if (context is Activity && BarUtils.isNavBarVisible(context)) {
            val navBarHeight = BarUtils.getNavBarHeight()
            rlRoot.setPadding(0, 0, 0, navBarHeight)
        }
    }

    override fun getViewResId(): Int {
        return R.layout.pop_select_or_take_media
    }

    override fun initView(view: View) {
        rlRoot = view.findViewById(R.id.rl_root)
        tvSelect = view.findViewById(R.id.tv_select)
        tvTake = view.findViewById(R.id.tv_take)
        tvCancel = view.findViewById(R.id.tv_cancel)

        tvSelect.setOnClickListener(this)
        tvTake.setOnClickListener(this)
        tvCancel.setOnClickListener(this)

        // An unknown showType keeps the labels that the layout defines.
        when (showType) {
            SHOW_TYPE_IMAGE -> {
                tvSelect.text = "相册"
                tvTake.text = "拍照"
            }
            SHOW_TYPE_VIDEO -> {
                tvSelect.text = "相册"
                tvTake.text = "拍摄"
            }
            SHOW_TYPE_AUDIO -> {
                tvSelect.text = "相册"
                tvTake.text = "录音"
            }
        }

        // Tapping outside the options goes through tvCancel's handler, so it reports cancel and
        // dismisses.
        view.setOnClickListener { tvCancel.performClick() }
        setOnDismissListener {
            if (!isClick) {
                listener?.onClick(CLICK_TYPE_CANCEL)
            }
        }
    }

    /**
     * isClick is set before dismiss(), so the dismiss listener skips its own cancel and the choice
     * is reported once. With no listener, nothing is reported here, and the popup is still
     * dismissed.
     */
    override fun onClick(view: View) {
        listener?.run {
            when (view.id) {
                R.id.tv_select -> {
                    onClick(CLICK_TYPE_SELECT)
                    isClick = true
                }
                R.id.tv_take -> {
                    onClick(CLICK_TYPE_TAKE)
                    isClick = true
                }
                R.id.tv_cancel -> {
                    onClick(CLICK_TYPE_CANCEL)
                    isClick = true
                }
            }
        }
        dismiss()
    }


    interface ClickItemListener {
        fun onClick(clickType: Int)
    }

    companion object {
        /**
         * Show types (100, 200, 300) and click types (1–3) use separate ranges, so one value
         * cannot be mistaken for the other.
         */
        const val SHOW_TYPE_IMAGE = 100
        const val SHOW_TYPE_VIDEO = 200
        const val SHOW_TYPE_AUDIO = 300

        const val CLICK_TYPE_SELECT = 1
        const val CLICK_TYPE_TAKE = 2
        const val CLICK_TYPE_CANCEL = 3
    }
}
