/*
 * Data binding adapters that set an ImageView's selected state, set a TextView's label from a
 * numeric type, and set a TextView's text from a nullable string.
 */
package com.jalmebex.libcore.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 *@dlescription 复杂的setText的操作
 */
object BindingAdapterUtils {

    @JvmStatic
    @BindingAdapter("state")
    fun setSelectState(view: ImageView,states: Boolean?){
        // A null binding value throws NullPointerException here.
        view.isSelected = states!!
    }

    @JvmStatic
    @BindingAdapter("lableType")
    fun setDiscrimentLableName(textView: TextView,lableTypes: Int = 1){
        // Values other than 1 to 5 leave the existing text as it is.
        when(lableTypes){
            1 -> textView.text = "文字识别"
            2 -> textView.text = "表格识别"
            3 -> textView.text = "文档扫描"
            4 -> textView.text = "图片翻译"
            5 -> textView.text = "pdf转文字"
        }
    }

    @JvmStatic
    @BindingAdapter("name")
    fun setShowName(textView: TextView,names: String?) {
        // A null name keeps whatever text the view already shows.
        names?.let {
            textView.text = names
        }
    }


}
