/*
 * Bottom sheet that lets the user pick a source and a target ImageTranslationTypeBean from two
 * lists and hands the pair to listener. Both selections start from ImageTranslationType defaults.
 * Tapping a row replaces the selection for its own list and redraws that list, so the outline
 * follows the new choice. The listener runs only when the done button is pressed, after which the
 * sheet closes. The close button dismisses without calling it.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.DialogImageTranslationBinding
import com.ixdetra.documenttoword.databinding.ItemImageTranslationBinding
import com.ixdetra.documenttoword.mvvm.imagetranslation.type.ImageTranslationType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalmebex.libcore.bean.ImageTranslationTypeBean
import com.jalmebex.libcore.yfc.ext.simplyAdapterBDBH

class ImageTranslationDialog(context: Context, val listener: ((src: ImageTranslationTypeBean, dst: ImageTranslationTypeBean) -> Unit)) :
    BottomSheetDialog(context, R.style.ActionSheetDialogStyle) {

    private var selectBeanSrc: ImageTranslationTypeBean = ImageTranslationType.getDefaultSrc()
    private var selectBeanDst: ImageTranslationTypeBean = ImageTranslationType.getDefaultDst()

    /**
     * Uses an Activity's inflater, falling back to the top activity when the context is not one.
     * This initializer must stay above the init block, since property initializers and init blocks
     * run in declaration order and initView uses binding.
     */
    private val binding = DialogImageTranslationBinding.inflate((if (context is Activity) context else ActivityUtils.getTopActivity()).layoutInflater)

    init {
        setContentView(binding.root)
        initView()
    }

    /**
     * Assigned in initAdapter, so both adapters exist only once the init block has finished.
     */
    private lateinit var adapterSrc: BaseQuickAdapter<ImageTranslationTypeBean, BaseDataBindingHolder<ItemImageTranslationBinding>>
    private lateinit var adapterDst: BaseQuickAdapter<ImageTranslationTypeBean, BaseDataBindingHolder<ItemImageTranslationBinding>>

    fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rtvDone.setOnClickListener {
            listener(selectBeanSrc, selectBeanDst)
            dismiss()
        }
        initAdapter()
    }

    private fun initAdapter() {
        // <editor-fold defaultstate="collapsed" desc="rvSrc">
        adapterSrc = binding.rvSrc.simplyAdapterBDBH<ImageTranslationTypeBean, ItemImageTranslationBinding>(
            R.layout.item_image_translation, type = ImageTranslationType.getListSrc()
        ) { holder, item ->
            holder.dataBinding!!.tvTitle.run {
                this.text = item.name
                // A stroke width of 1 marks the selected row. Matching is by code, so rows that
                // share the selected code are all outlined.
                this.delegate.setStrokeWidth(if (item.code == selectBeanSrc.code) 1 else 0)
                setOnClickListener {
                    selectBeanSrc = item
                    // Rebinding every row clears the previous outline and draws the new one, since
                    // each bind re-checks the code against selectBeanSrc.
                    holder.bindingAdapter?.notifyDataSetChanged()
                }
            }
        }
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="rvDst">
        adapterDst = binding.rvDst.simplyAdapterBDBH<ImageTranslationTypeBean, ItemImageTranslationBinding>(
            R.layout.item_image_translation, type = ImageTranslationType.getListDst()
        ) { holder, item ->
            holder.dataBinding!!.tvTitle.run {
                this.text = item.name
                // Same highlight rule as the source list, checked against selectBeanDst and
                // independent of the source choice.
                this.delegate.setStrokeWidth(if (item.code == selectBeanDst.code) 1 else 0)
                setOnClickListener {
                    selectBeanDst = item
                    holder.bindingAdapter?.notifyDataSetChanged()
                }
            }
        }
        // </editor-fold>
    }

}
