/*
 * Shows a centred popup over a dimmed background that offers two ways to bind an account. Picking
 * one closes the popup and passes the key "wx" or "phone" to the callback. The cancel icon only
 * closes the popup, and the callback is not called.
 */
package com.jalmebex.libcore.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalmebex.libcore.R
import com.jalmebex.libcore.databinding.PopBindAccountLayoutBinding
import com.jalmebex.widget.CustomPopWindow

class BindAccountDialog(val context: Context,private val onClink:(typ:String)->Unit){
     fun show(){
         val rootView = PopBindAccountLayoutBinding.inflate(LayoutInflater.from(context))
         // The chain builds and shows the popup in one step, anchored at the centre of its own
         // root view. The click listeners below are attached after it is already on screen.
         val pop = CustomPopWindow.PopupWindowBuilder(context).setView(rootView.root)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.pop_wind_center_anim_style)
            .setBgDarkAlpha(0.7f)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .create().showAtLocation(rootView.root, Gravity.CENTER,0,0)
         rootView.ivCancel.setOnClickListener {
             pop.dissmiss()
         }

         // Dismissing before the callback means the popup is already closed by the time the caller
         // reacts to the choice.
         rootView.tvBindWx.setOnClickListener {
             pop.dissmiss()
             onClink("wx")
         }

         rootView.tvBindPhone.setOnClickListener {
             pop.dissmiss()
             onClink("phone")
         }

    }

}
