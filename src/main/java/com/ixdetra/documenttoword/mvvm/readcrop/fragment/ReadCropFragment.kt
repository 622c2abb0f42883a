/*
 * Shows one image file in a crop view on a page fragment and hands back the cropped bitmap. On
 * `onResume`, if `contentRL` is empty, it builds a new `ImageCropView`, decodes the file and turns
 * it by the rotation stored in the file. If the view model's `isb` is true, it also re-applies the
 * saved rotation and crop rectangle. `onStop` writes the current rotation and crop rectangle to
 * the view model through `abc(..., true)` and empties `contentRL`, so the next `onResume` rebuilds
 * from that saved state. `selectedBitmap`, `rcIv` and `currenRotate` are the shared state that
 * loading, `rotate` and `getBitmap` all read and replace.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragmentReadCropBinding
import com.ixdetra.documenttoword.mvvm.readcrop.crop.PictureCropHelper
import com.ixdetra.documenttoword.mvvm.readcrop.crop.view.ImageCropView
import com.ixdetra.documenttoword.mvvm.readcrop.fragment.viewmodel.ReadCropViewModel
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.yfc.ext.log
import com.jalmebex.libcore.yfc.ext.logE
import kotlinx.coroutines.launch

class ReadCropFragment() : BaseFragment<FragmentReadCropBinding, ReadCropViewModel>() {
    // Kept in the arguments, so the fragment manager can rebuild the page after a rotation.
    constructor(index: Int, path: String) : this() {
        arguments = bundleOf("index" to index, "path" to path)
    }

    /**
     * Read from the arguments on every access, so `requireArguments` throws if the no-argument
     * constructor was used without setting arguments; `path` also throws through `!!` when the key
     * is missing.
     */
    val index: Int get() = requireArguments().getInt("index")
    val path: String get() = requireArguments().getString("path")!!
    /**
     * Replaced by a fresh view on every load rather than reused; stays null until the first load.
     */
    var rcIv: ImageCropView? = null
    var parms: RelativeLayout.LayoutParams? = null

    var selectedBitmap: Bitmap? = null

    override fun getViewModelId(): Int = 7

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int = R.layout.fragment_read_crop

    override fun initViewModel(): ReadCropViewModel {
        return ViewModelProvider(this).get(ReadCropViewModel::class.java)
    }

    /**
     * Degrees added by `rotate` since the last load; set to 0 when the views are torn down, and
     * set from the view model on a cached restore.
     */
    var currenRotate: Int = 0
    var isOnResume: Boolean = false
    var isVisibleToUser: Boolean = false
    override fun initialViewClick() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    var isNotShow: Boolean = true
    override fun onResume() {
        super.onResume()
        logE("Fragment${index}: onResume() dataBinding?.contentRL?.childCount ?: 0${dataBinding?.contentRL?.childCount ?: 0}")
        isOnResume = true
        // The view is only built when `contentRL` has no children, which means the first resume or
        // a resume after `onStop` emptied it; a resume after only `onPause` keeps the live crop.
        if ((dataBinding?.contentRL?.childCount ?: 0) <= 0) onDataLoad()
    }

    override fun onPause() {
        super.onPause()
        logE("Fragment${index}: onPause()")
    }

    override fun onStop() {
        super.onStop()
        logE("Fragment${index}: onStop()")
        (dataBinding?.contentRL?.childCount ?: 0).takeIf { it > 0 }?.let {
            // 保存状态
            logE("setUserVisibleHintAAA: currenRotate${currenRotate} index${index} rcIv?.getF()${rcIv?.getImageRect()} ${true}true")
            // Saves rotation, index, crop rectangle and a true flag; for example, a page turned 90
            // and cropped is later reloaded from the file, turned 90 again and given the same
            // rectangle.
            viewModel?.abc(
                currenRotate,
                index,
                rcIv?.getImageRect(), true
            )
            // Clearing the views forces the next `onResume` to rebuild, and zeroing the rotation
            // keeps it from being counted twice once it is read back from the view model.
            dataBinding?.contentRL?.removeAllViews()
            currenRotate = 0
        }
    }

    private fun onDataLoad() {
        if (isNotShow){
            isNotShow =false
        }
        // `initView` must come first, because `showBitmap` hands `rcIv` to `PictureCropHelper` and
        // does nothing while `rcIv` is null.
        initView()
        getFileDatat()
    }

    private fun initView() {
        rcIv = ImageCropView(requireActivity(), null, 0).apply {
            val padding = ConvertUtils.dp2px(30f)
            setPadding(padding, padding, padding, padding)
        }
        parms = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        dataBinding!!.contentRL.addView(rcIv, parms)

    }

    private fun getFileDatat() {
        if (null == path) return

        (logE("BsetUserVisibleHintAAB: currenRotate${viewModel?.rotateDegree?.value} index${viewModel?.index?.value} rcIv?.getF()${viewModel?.rectF?.value} true${viewModel?.isb?.value}"))
        // The previous bitmap is recycled before a new one is decoded in its place.
        selectedBitmap?.apply {
            if (this.isRecycled == false) {
                this.recycle()
            }
        }

        // 加载新的图片并设置裁剪框的位置
        lifecycleScope.launch {
            // Runs in `lifecycleScope`, so the load is cancelled if the fragment is destroyed
            // first.
            val degree = ImageUtils.getRotateDegree(path)
            selectedBitmap = BitmapFactory.decodeFile(path)
            // The last argument `true` recycles the unrotated source once the turned copy exists.
            if (degree != 0) selectedBitmap?.apply { selectedBitmap = ImageUtils.rotate(this, degree, this.width.toFloat(), this.height.toFloat(), true) }
            // The default crop covers the whole image, for example `Rect(0,0,3000,4000)` for a
            // 3000x4000 bitmap, or an empty rectangle if decoding failed.
            var rect = Rect(
                0,
                0,
                selectedBitmap?.width ?: 0,
                selectedBitmap?.height ?: 0
            )
            // 缓存数据
            if (viewModel?.isb?.value == true) {
                // The saved user rotation is applied on top of the file's rotation, so a file
                // turned 90 plus a saved 180 ends up turned 270.
                currenRotate = viewModel?.rotateDegree?.value ?: 0
                if (currenRotate != 0) selectedBitmap?.apply {
                    selectedBitmap = ImageUtils.rotate(this, currenRotate, this.width.toFloat(), this.height.toFloat(), true)
                }
                // The saved float rectangle is truncated toward zero to integer pixels.
                viewModel?.rectF?.value?.apply {
                    rect = Rect(
                        this.left.toInt(),
                        this.top.toInt(),
                        this.right.toInt(),
                        this.bottom.toInt()
                    )
                }
            }

            showBitmap(rect)
            // Resets the cached flag to false, so a later reload without a new `onStop` starts at
            // full extent.
            viewModel?.abc(
                0,
                index,
                null, false
            )
        }
    }

    private fun showBitmap(rcF: Rect) {
        selectedBitmap?.let { bitmap ->
            rcIv?.apply {
                PictureCropHelper.startCrop(requireContext(), bitmap, Rect(rcF), null, this)
            }
        }
    }

    fun rotateLeft(
        degrees: Int,
        degreesCount: Int,
    ) {
    }

    fun rotateRight(
        degrees: Int,
        degreesCount: Int,
    ) {
    }

    fun restorePicture() {
        rcIv?.getImageRect()
        // Recycles the shown bitmap and rebuilds from the file, dropping the rotation and crop
        // unless the view model still holds saved state.
        rcIv?.bitmap?.apply {
            if (rcIv?.bitmap?.isRecycled == false) rcIv?.bitmap?.recycle()
        }
        currenRotate = 0
        dataBinding?.contentRL?.removeAllViews()
        onDataLoad()
    }

    /**
     * Resets the crop box to the whole turned image, so a 4000x3000 bitmap turned 90 gets
     * `Rect(0,0,3000,4000)`. Nothing happens, and `currenRotate` is unchanged, while
     * `selectedBitmap` is null.
     */
    fun rotate(degrees: Int) {
        selectedBitmap?.apply {
            selectedBitmap = ImageUtils.rotate(this, degrees, this.width.toFloat(), this.height.toFloat(), true)
            showBitmap(
                Rect(
                    0,
                    0,
                    selectedBitmap?.width ?: 0,
                    selectedBitmap?.height ?: 0
                )
            )
            currenRotate += degrees
        }
    }

    /**
     * The Boolean is false only when the crop comes from a bitmap that was already live. With no
     * binding or crop view, the whole file is decoded uncropped, turned by its stored rotation.
     */
    fun getBitmap(): Pair<Bitmap?, Boolean> {
        if (null != dataBinding && null != rcIv) {
            // A live bitmap is cropped straight from the current view, and the Boolean false marks
            // this case.
            if (selectedBitmap?.isRecycled == false) {
                logE("index${index}dataBinding=null${null == dataBinding}  rcIv == null1 ${null == rcIv}")
                val cropRect = rcIv?.let { PictureCropHelper.getCropResult(it) }
                return Pair(cropRect?.crop, false)
            }
            // Otherwise the page is reloaded first and the crop is read from the newly built view.
            onDataLoad()
            val cropRect = rcIv?.let { PictureCropHelper.getCropResult(it) }
            return Pair(cropRect?.crop, true)
        }
        logE("index${index}dataBinding=null${null == dataBinding}  rcIv == null1 ${null == rcIv}")
        // With no view, the whole file is decoded and turned by its stored rotation; the user's
        // rotation and crop are not applied.
        return Pair(BitmapFactory.decodeFile(path)?.let { ImageUtils.rotate(it, ImageUtils.getRotateDegree(path), it.width.toFloat(), it.height.toFloat(), true) }, true)
    }

    /**
     * These lifecycle callbacks only log with the page index after calling the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        log("Fragment${index}: onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()
        logE("Fragment${index}: onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        logE("Fragment${index}: onDetach()")
    }
}
