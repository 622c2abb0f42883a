/*
 * A privacy-agreement dialog that can only be left through its buttons. The init block inflates
 * the layout, wires the license and policy links and the cancel and agree buttons, and applies the
 * width. Each button calls the listener with false or true, and it dismisses only when the
 * listener returns false. Agreeing records acceptance through setAgreeProtocol before the listener
 * runs.
 */
package com.jalmebex.libcore.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jalmebex.libcore.R
import com.jalmebex.libcore.tools.DialogTools
import com.jalmebex.libcore.tools.TextUtils
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.setAgreeProtocol

/**
 * 隐私协议弹框
 */
class PrivacyPolicyDialog(context: Context, var listener: (Boolean) -> Boolean) : Dialog(context, R.style.dialog_style) {
    private val mContext: Context = context

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.diglog_privacy_policy, null)
        setContentView(view)
        // Back presses and outside taps are both disabled, so a choice must be made with a button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView(view)
        DialogTools.setDialogWidth(context, this)
    }

    private fun initView(view: View) {
        val license = view.findViewById<TextView>(R.id.dialog_user_license)
        val privacy = view.findViewById<TextView>(R.id.dialog_privacy_policy)
        TextUtils.textBottomLine(license, privacy)
        license.setOnClickListener {
            UIUtils.showUserAgreement()
        }
        privacy.setOnClickListener {
            UIUtils.showPrivacyAgreement()
        }
        view.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            // Returning true keeps the dialog open, and returning false dismisses it.
            if (!listener(false)) {
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.dialog_sure).setOnClickListener {
            // Acceptance is recorded first, so it is stored even when the listener keeps the
            // dialog open.
            setAgreeProtocol(true)
            if (!listener(true)) {
                dismiss()
            }
        }
    }
}
