/*
 * A DialogFragment that asks the user to confirm leaving the camera. onCreateView inflates a
 * data-binding layout and wires the two buttons, and onStart then sizes and styles the dialog
 * window. Both buttons report their choice to the optional CusKeyValueInterface and then dismiss.
 * The exit button reports "sure" and the cancel button reports "cancel".
 */
package com.jalmebex.libcore.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalmebex.libcore.R
import com.jalmebex.libcore.databinding.DialogExitCameraBinding
import com.jalmebex.libcore.interfier.CusKeyValueInterface

class ExitCameraDialog : DialogFragment() {

    /**
     * Nullable listener. Clicks still dismiss the dialog when no listener is set.
     */
    private var cusKeyValueInterface: CusKeyValueInterface? = null
    fun getCusKeyValueInterface(): CusKeyValueInterface? {
        return this!!.cusKeyValueInterface
    }

    fun setCusKeyValueInterface(cusKeyValueInterface: CusKeyValueInterface?) {
        this!!.cusKeyValueInterface = cusKeyValueInterface
    }

    private lateinit var dataBinding: DialogExitCameraBinding

    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated against the container without attaching to it, because the
        // DialogFragment attaches the returned root itself.
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_exit_camera, container, false)
        rootView = dataBinding.root
        initialClick()
        return rootView
    }

    /**
     * Each handler reports the button's key before calling dismiss(). Closing the dialog any other
     * way does not notify the listener.
     */
    private fun initialClick() {
        dataBinding.tvExit.setOnClickListener {
            if (cusKeyValueInterface != null) {
                cusKeyValueInterface!!.onListenClink("sure", "sure", "sure")
            }
            dismiss()
        }
        dataBinding.tvCancel.setOnClickListener {
            if (cusKeyValueInterface != null) {
                cusKeyValueInterface!!.onListenClink("cancel", "cancel", "cancel")
            }
            dismiss()
        }
    }


    /**
     * The window only exists once the dialog has started, so the layout parameters are set here
     * rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.window?.let {
                val params: WindowManager.LayoutParams = it.attributes
                // Full width and content height, centred. The transparent background lets the
                // layout draw its own shape.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(true)
                it.setBackgroundDrawable(
                    ColorDrawable(
                        it.context.resources.getColor(
                            R.color.transparent
                        )
                    )
                )
            }
        }
    }

}
