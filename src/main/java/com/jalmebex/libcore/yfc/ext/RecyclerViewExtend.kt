/*
 * Builds an anonymous BaseQuickAdapter whose convert step calls the supplied lambda. The adapter
 * is installed on the RecyclerView and also returned, so callers can later set or update its data.
 */
package com.jalmebex.libcore.yfc.ext

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 用 data binding 的 item 布局快速给 RecyclerView 设置一个 BaseQuickAdapter：
 * 没有 layoutManager 时使用竖直的 LinearLayoutManager，type 为数据列表，convert 绑定每一项
 */
fun <T, B : ViewDataBinding> RecyclerView.simplyAdapterBDBH(
    layoutId: Int,
    layoutManager: RecyclerView.LayoutManager? = null,
    type: MutableList<T> = mutableListOf(),
    convert: (holder: BaseDataBindingHolder<B>, item: T) -> Unit
): BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    val adapter = object : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutId, type) {
        override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
            convert(holder, item)
        }
    }
    // An explicit layoutManager always wins. Otherwise an existing one is kept, and only a missing
    // one is filled with a vertical LinearLayoutManager.
    if (layoutManager != null) this.layoutManager = layoutManager
    else if (this.layoutManager == null) this.layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    return adapter
}
