/*
 * Shows one cropped page image inside a pager page and reports the load result to the host
 * activity. initData reads the page index and the ReadCropFileBean from the arguments. showImage
 * then posts a Glide bitmap load of the bean's final path into the ivShow view. Both Glide
 * callbacks end in onImageLoadDone, which touches the image view while zoom support is on and
 * forwards the index and success flag to ImageTranslationActivity. The host can also toggle the
 * drawing layer and reset the zoom layout through the public methods.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.ixdetra.documenttoword.databinding.FragmentImageTranslationBinding
import com.ixdetra.documenttoword.mvvm.imagetranslation.view.ImageTranslationImageView
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.showLongToast

class ImageTranslationFragment : BaseFragment<FragmentImageTranslationBinding, ImageTranslationVM>() {

    /**
     * 序号
     */
    var index = 0

    /**
     * 读取文件bean，其中finalPath为最终要展示的路径
     */
    var readCropFileBean: ReadCropFileBean? = null

    override fun getViewModelId(): Int {
        return 7
    }

    /**
     * 使用ViewModelProvider来获取viewModel
     */
    override fun initViewModel(): ImageTranslationVM =
        ViewModelProvider(this).get(ImageTranslationVM::class.java)

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_image_translation

    override fun initialViewClick() {
    }

    /**
     * Arguments must be read before showImage, because the posted load uses index and
     * readCropFileBean. Missing arguments leave index at 0 and the bean null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            index = it.getInt("index_key")
            readCropFileBean = it.getParcelable("read_crop_file_bean_key")
        }
        showImage()
        dataBinding.zlContent.isEnabled = true
    }

    private fun showImage() {// 使用CustomViewTarget来处理图片

        val viewShow = viewShow

        // Posting defers the load until the view's message queue runs it. Glide.with(this) ties
        // the request to this fragment's lifecycle.
        viewShow.post {
            val finalPath = readCropFileBean?.getFinalPath()
            // A missing file only triggers a toast naming the page index. The load still runs and
            // then ends in onLoadFailed.
            if (!FileUtils.isFileExists(finalPath)) {
                showLongToast(getStringRes(R.string.it_image_load_failed_file_not_exist, index))
            }
            Glide.with(this)
                .asBitmap()
                .error(R.color.white)
                .load(finalPath)
                .into(object : CustomViewTarget<ImageTranslationImageView, Bitmap>(viewShow) {

                    // errorDrawable is the white colour set through error(), so a failed page
                    // shows blank white before reporting failure.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        viewShow.setImageDrawable(errorDrawable)
                        onImageLoadDone(false)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                    }


                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // 成功获取到原始Bitmap
                        viewShow.setImageBitmap(resource)

                        onImageLoadDone(true)
                    }
                })
        }
    }


    /**
     * The host activity must be ImageTranslationActivity or the cast throws. It receives this
     * page's index together with the outcome.
     */
    internal fun onImageLoadDone(success: Boolean) {
        if (SUPPORT_ZOOM) {
            dataBinding.ivShow.getDrawablePosition()
        }
        (activity as ImageTranslationActivity).onImageLoadDone(index, success)
    }

    val viewShow: ImageTranslationImageView
        get() = dataBinding.ivShow

    fun getViewGroupDraw(): ViewGroup {
        return dataBinding.flDraw
    }

    /**
     * GONE removes the drawing layer from layout entirely rather than just hiding it.
     */
    fun changeViewGroupDraw(show: Boolean) {
        getViewGroupDraw().visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * Rescales only when not already at 1.0, pivoting on the centre of zlContent. The centre uses
     * integer division, so a width of 1081 pixels gives a pivot x of 540.
     */
    fun resetZoom() {

        if (dataBinding.zlContent.currentZoom != 1.0f) {
            dataBinding.zlContent.setScale(
                1.0f,
                dataBinding.zlContent.width / 2,
                dataBinding.zlContent.height / 2
            )
        }
    }


    companion object {
        private const val SUPPORT_ZOOM = true
    }
}
