/*
 * Shows one pager page that first displays a placeholder image and then swaps it for an embedded
 * document reader previewing the converted spreadsheet at originalImgInfo.resultPath. A load
 * starts only when the page is visible to the user, the fragment has resumed, and the placeholder
 * is still visible. setUserVisibleHint and onResume each set their own flag and then check the
 * other, so whichever arrives last triggers the load. The load removes any old reader, attaches a
 * new one to contentRL, and opens the file after a posted layout pass. When the page is hidden,
 * the placeholder is shown again and the reader is stopped, so the next visit reloads.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragPicToExcelBinding
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class PicToExcelFragment() :
    BaseFragment<FragPicToExcelBinding, PicToExcelViewModel>(), TbsReaderView.ReaderCallback {
    // Kept in the arguments, so the fragment manager can rebuild the page after a rotation.
    constructor(index: Int, imgToExcelFileDir: String, originalImgInfo: OriginalImgInfo) : this() {
        arguments = bundleOf("index" to index, "imgToExcelFileDir" to imgToExcelFileDir, "originalImgInfo" to originalImgInfo)
    }

    /**
     * These getters read the arguments on every access. requireArguments throws if the no-arg
     * constructor was used without arguments, and each !! throws if its key is missing.
     */
    val index: Int get() = requireArguments().getInt("index")
    val imgToExcelFileDir: String get() = requireArguments().getString("imgToExcelFileDir")!!
    val originalImgInfo: OriginalImgInfo get() = requireArguments().getParcelable("originalImgInfo")!!

    /**
     * Stays null until the first load, and is replaced by a new reader on every load.
     */
    var tbsReaderView: TbsReaderView? = null

    override fun initViewModel(): PicToExcelViewModel {
        return ViewModelProvider(this)[PicToExcelViewModel::class.java]
    }


    /**
     * Nothing in this class sets isOnResume back to false.
     */
    var isVisibleToUser = false
    var isOnResume = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        logE("setUserVisibleHint index${index} isVisibleToUser${isVisibleToUser}")
        logE("setUserVisibleHint index${index} dataBinding?.showImage?.visibility == View.VISIBLE${dataBinding?.showImage?.visibility == View.VISIBLE}")
        this.isVisibleToUser = isVisibleToUser

        // A visible placeholder means no preview is open. A second visible hint after showFile hid
        // the image therefore does not reload.
        if (isVisibleToUser && isOnResume && dataBinding?.showImage?.visibility == View.VISIBLE) {
            onDataLoad()
        }

        // Re-showing the placeholder here is what lets the next visible hint pass the check above
        // and open the file again.
        if (!isVisibleToUser) {
            dataBinding?.showImage?.visibility = View.VISIBLE
            tbsReaderView?.onStop()
            tbsReaderView?.destroyDrawingCache()
        }
    }


    override fun onResume() {
        super.onResume()
        logE("onResume index${index} isVisibleToUser${isVisibleToUser}")
        logE("onResume index${index} dataBinding?.showImage?.visibility == View.VISIBLE${dataBinding?.showImage?.visibility == View.VISIBLE}")
        isOnResume = true
        // Covers the case where the visible hint arrived before the fragment resumed.
        if (isVisibleToUser && dataBinding?.showImage?.visibility == View.VISIBLE) {
            onDataLoad()
        }
    }

    private fun onDataLoad() {
        requirePermission()
    }


    private fun requirePermission() {
        // resultPath must be non-null or this throws. ".xls" is only used to derive the format
        // string "xls", not as the file's real name.
        initTbsReaderView(originalImgInfo.resultPath!!, ".xls")
    }


    private fun initTbsReaderView(filePath: String, fileName: String) {
        //TODO 初始化文档控件
        tbsReaderView?.let {
            // Stops and detaches the previous reader so contentRL holds only one at a time.
            it.onStop()
            dataBinding.contentRL.removeView(it)
        }
        tbsReaderView = TbsReaderView(requireActivity(), this)
        //预览列表布局参数
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        //添加进文档预览控件
        dataBinding.contentRL.addView(tbsReaderView, params)
        //控件修改样式
        tbsReaderView?.post {
            // Posted so the reader has built its children after being attached. It makes the first
            // child of its first child transparent before opening.
            if (tbsReaderView!!.childCount > 0) {
                val contentView = tbsReaderView!!.getChildAt(0)
                if (contentView is ViewGroup) {
                    val childView = contentView.getChildAt(0)
                    childView?.setBackgroundColor(Color.TRANSPARENT) //设置为透明背景
                }
            }
            //打开文档预览
            showFile(filePath, fileName)
        }
    }

    fun showFile(filePath: String, fileName: String) {
        // The reader gets this directory as its tempPath.
        val tbsReaderTemp = SaveFilePathUtils.getDocumentPreviewTemp(requireContext())
        val bsReaderTemp = File(tbsReaderTemp)
        if (bsReaderTemp.exists().not()) {
            Log.d("print", "准备创建/TbsReaderTemp！！")
            // mkdir creates only the last path segment. A failure is only logged, and opening
            // still goes ahead.
            val mkdir: Boolean = bsReaderTemp.mkdir()
            if (mkdir.not()) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！")
            }
        }
        val bundle = Bundle()
        //下列路径可改成自己的文件路径
        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", tbsReaderTemp)
        //文件类型：tbsReaderView.preOpen(format, false)——第二个参数传false;
        val parseFormat = parseFormat(fileName)
        // This is null when no reader exists, so only an explicit true leads to openFile.
        val openFile = tbsReaderView?.preOpen(parseFormat, false)
        logE("查看文档---$openFile")
        logE("filePath$filePath")
        logE("filePath${FileUtils.isFileExists(filePath)}")
        if (openFile == true) {
            tbsReaderView!!.openFile(bundle)
            // The 100 ms delay keeps the placeholder on screen briefly while the reader starts
            // drawing.
            dataBinding.showImage.postDelayed({
                dataBinding.showImage.visibility = View.GONE
            }, 100)
        }

    }

    private fun parseFormat(fileName: String): String {
        // ".xls" has its last dot at 0, giving "xls". A name with no dot gives -1 + 1 = 0, which
        // returns the whole name.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initialViewClick() {

    }

    private fun showFile() {
        // A processed image path takes priority over the original capture.
        val currentPath =
            if (originalImgInfo.dealWithFilePath != null) originalImgInfo.dealWithFilePath else originalImgInfo.originalPath
        if (!FileUtils.isFileExists(currentPath)) {
            // Shows index + 1, so the first page is reported as 1.
            showLongToast("第${index + 1}张图片加载失败，文件不存在")
        } else {
            // If loading fails, Glide's error drawable paints the view white.
            Glide.with(this)
                .asBitmap()
                .error(R.color.white)
                .load(currentPath)
                .into(dataBinding.showImage)
        }
    }

    override fun onDestroy() {
        // Stops the reader before the base class tears the fragment down.
        tbsReaderView?.onStop()
        tbsReaderView?.destroyDrawingCache()
        super.onDestroy()
    }

    override fun onCallBackAction(action: Int?, first: Any?, second: Any?) {
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // This layout provides the showImage placeholder and the contentRL container used above.
        return R.layout.frag_pic_to_excel
    }

    private fun writeFileExcel() {
    }

}
