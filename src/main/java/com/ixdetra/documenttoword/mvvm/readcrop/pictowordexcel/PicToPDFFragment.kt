/*
 * Shows one image page: the fragment's index and image record travel in its arguments bundle. On
 * the first onResume it picks the processed file path when one is set, otherwise the original
 * path, and loads that file into the page's image view with Glide. The isNotShow flag makes the
 * load happen once per fragment instance, so later resumes do not reload the bitmap.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragPicToPdfBinding
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.yfc.ext.showLongToast

class PicToPDFFragment() :
    BaseFragment<FragPicToPdfBinding, PicToPDFViewModel>() {
    // Kept in the arguments, so the fragment manager can rebuild the page after a rotation.
    constructor(index: Int, originalImgInfo: OriginalImgInfo) : this() {
        arguments = bundleOf("index" to index, "originalImgInfo" to originalImgInfo)
    }

    /**
     * Both getters read the arguments bundle on every access instead of caching, and
     * requireArguments throws if no arguments were set.
     */
    val index: Int get() = requireArguments().getInt("index")
    val originalImgInfo: OriginalImgInfo get() = requireArguments().getParcelable("originalImgInfo")!!

    /**
     * True until the first onResume; onDataLoad clears it before calling showBitmap.
     */
    var isNotShow: Boolean = true

    override fun initViewModel(): PicToPDFViewModel {
        val viewModel =
            ViewModelProvider(this).get(PicToPDFViewModel::class.java)
        return viewModel
    }

    override fun getViewModelId(): Int = 7

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.frag_pic_to_pdf

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initialViewClick() {

    }

    private fun onDataLoad() {
        if (isNotShow) {
            isNotShow = false
            showBitmap()
        }
    }

    private fun showBitmap() {
        val path = if (originalImgInfo.dealWithFilePath == null) {
            originalImgInfo.originalPath
        } else {
            originalImgInfo.dealWithFilePath
        }
        if (!FileUtils.isFileExists(path)) {
            // index is zero-based, so the toast counts from one: index 0 reports image 1.
            showLongToast("第${index + 1}张图片加载失败，文件不存在")
            return
        }

        Glide.with(this)
            .asBitmap()
            .error(R.color.white)
            .load(path)
            .into(dataBinding.ptpeIv)
    }

    override fun onResume() {
        super.onResume()
        onDataLoad()
    }
}
