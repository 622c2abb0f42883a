/*
 * Loads each image result's url into its row's riResult view with Glide, using rows from the
 * item_camera_img_result layout.
 */
package com.jalmebex.camera

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalmebex.libcore.R
import com.jalmebex.libcore.databinding.ItemCameraImgResultBinding

class CameraImgResultAdapter(context: Context) :
    BaseQuickAdapter<ImageResultInfo, BaseDataBindingHolder<ItemCameraImgResultBinding>>(R.layout.item_camera_img_result) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraImgResultBinding>,
        item: ImageResultInfo
    ) {
        val binding = holder.dataBinding
        // The binding is null when the row view has no data binding, and then the row is left
        // unfilled.
        binding?.let {
            Glide.with(context).load(item.url).into(it.riResult)
        }
    }

}
