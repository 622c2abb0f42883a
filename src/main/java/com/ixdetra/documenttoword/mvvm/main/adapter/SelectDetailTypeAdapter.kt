/*
 * Binds SelectDetailTypeInfo items to item_detal_type_info rows. Each row shows the item's name,
 * and only selected items get a visible marker and a purple stroke background.
 */
package com.ixdetra.documenttoword.mvvm.main.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixdetra.documenttoword.R
import com.jalmebex.libcore.bean.SelectDetailTypeInfo
import com.jalmebex.libcore.databinding.ItemDetalTypeInfoBinding

class SelectDetailTypeAdapter(context: Context) :
    BaseQuickAdapter<SelectDetailTypeInfo, BaseDataBindingHolder<ItemDetalTypeInfoBinding>>(
        R.layout.item_detal_type_info
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDetalTypeInfoBinding>,
        item: SelectDetailTypeInfo
    ) {
        // A holder without a data binding is left unbound.
        val itemHomeBinding = holder.dataBinding ?: return
        itemHomeBinding.apply {
            tvName.text = item.name
            ivSelect.isSelected = item.isSelect
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the item is
            // selected.
            ivSelect.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            // Resource 0 clears the stroke, so a recycled row does not keep the previous item's
            // highlight.
            if (item.isSelect) clRoot.setBackgroundResource(R.drawable.sl_purple_stroke) else clRoot.setBackgroundResource(
                0
            )
        }
    }
}
