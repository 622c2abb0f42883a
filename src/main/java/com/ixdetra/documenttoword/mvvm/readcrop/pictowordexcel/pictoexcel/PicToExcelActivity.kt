/*
 * Hosts a ViewPager of per-image Excel conversion pages for the images in originalImgInfos. A
 * title field shows and renames the current image, and a button exports all images to Excel. init
 * builds one fragment per image, all sharing a new timestamped directory, and wires a LiveData
 * observer; initialViewClick syncs the title and page counter and registers listeners.
 * fragmentPosition is the shared cursor: the title, rename dialog and observer all index
 * originalImgInfos with it, so the fragment list and image list must keep the same length and
 * order.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.ActPicToExcelBinding
import com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationPagerAdapter
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.FileUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.jalmebex.libcore.yfc.ext.showLongToast
import java.io.File

class PicToExcelActivity :
    BaseFullNoStatusbarAct<ActPicToExcelBinding, PicToExcelViewModel>() {

    var fragment: PicToExcelFragment? = null
    var fragments = mutableListOf<PicToExcelFragment>()
    var myFragmentAdapter: ImageTranslationPagerAdapter? = null
    /**
     * Index of the selected page; onPageSelected is the only place it changes.
     */
    var fragmentPosition: Int = 0
    var imgToExcelFileDir: String = ""

    @JvmField
    var originalImgInfos: MutableList<OriginalImgInfo> = mutableListOf()

    @JvmField
    var id: Long = 0

    @JvmField
    var folderName: String? = ""

    //重命名文件的Dialog
    var editNameDialog: CommonMessageDialog? = null

    override fun initView(): Int = R.layout.act_pic_to_excel

    override fun initViewModel(): PicToExcelViewModel {
        val viewModel =
            ViewModelProvider.AndroidViewModelFactory(application)
                .create(PicToExcelViewModel::class.java)
        return viewModel
    }

    override fun getViewModelId(): Int = 7

    override fun init(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        ScreenUtils.setViewStatusHeightPadding(this, dataBinding.sysView)

        //存放于私有目录下
        val fileDir =
            FileUtil.getFilesPath(mContext) + File.separator + "imgtoexcel" + File.separator + System.currentTimeMillis() + File.separator

        originalImgInfos.forEachIndexed { index, originalImgInfo ->
            fragments.add(PicToExcelFragment(index, fileDir, originalImgInfo))
        }

        myFragmentAdapter =
            ImageTranslationPagerAdapter(supportFragmentManager, fragments)
        dataBinding.rcVp.adapter = myFragmentAdapter
        // A limit equal to the page count keeps every page's fragment alive instead of destroying
        // pages that are swiped away from.
        dataBinding.rcVp.offscreenPageLimit = fragments.size

        // true restores the title field from the current image's stored name; false copies the
        // typed title into that entry. Either way the rename dialog, if open, is closed.
        mViewModel.updateDataLD.observe(this) {
            if (it) {
                dataBinding.barTitleEt.setText(originalImgInfos.get(fragmentPosition)?.showName)
            } else {
                originalImgInfos.get(fragmentPosition)?.showName =
                    dataBinding.barTitleEt.text.toString()
            }
            editNameDialog?.dismiss()
        }
    }

    override fun initialViewClick() {
        // Fills the title and counter for the starting page, because onPageSelected fires only on
        // later page changes.
        changePage()

        dataBinding.rcVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                fragmentPosition = position
                changePage()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        dataBinding.tvMain.setOnClickListener {
            ARouter.getInstance().build("/app/main").navigation()
        }

        dataBinding.barTitleEt.setOnClickListener {
            val messageBean = CommonMessageBean()
            messageBean.title = "重命名"
            messageBean.etContent = originalImgInfos.get(fragmentPosition)?.showName
            messageBean.btnType = 2
            messageBean.startText = "取消"
            messageBean.endText = "确定"
            messageBean.etContentGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            messageBean.contentType = 3
            messageBean.autoShowKeyboard = true

            val dialogClickListener = object : CommonDialogClickListener {
                // Cancel returns false while every confirm path returns true; after a save, the
                // updateDataLD observer is what calls dismiss on editNameDialog.
                override fun onMessageClickStart(dialog: CommonMessageDialog?): Boolean {
                    return false
                }

                override fun onMessageClickEnd(dialog: CommonMessageDialog?): Boolean {
                    if (dialog?.etContent?.text.toString().isEmpty()) {
                        showLongToast("文件名不能为空")
                        return true
                    }

                    //判断是否重名
                    val finalName = dialog?.etContent?.text.toString()
                    // The name is compared, ignoring case, with every image's showName, the
                    // current one included; for example, Scan is rejected when any entry is named
                    // scan.
                    originalImgInfos.forEach {
                        if (it.showName.equals(finalName, true)) {
                            showLongToast("当前文件名称重复")
                            return true
                        }
                    }

                    // The new name is written into the list first, and the whole list is then
                    // passed to updateDataNameA under this id.
                    originalImgInfos.get(fragmentPosition)?.showName =
                        finalName
                    mViewModel.updateDataNameA(id, originalImgInfos as ArrayList)
                    return true
                }
            }

            editNameDialog = CommonMessageDialog(mContext, messageBean, dialogClickListener, null)
            editNameDialog?.show()
        }

        dataBinding.rcExportExcelTv.setOnClickListener {
            // The export receives the full image list, not just the current page, and a null
            // folderName becomes an empty string.
            SaveFilePathUtils.exportImg2ExcleNoCopy(
                mContext,
                (originalImgInfos ?: ArrayList()) as ArrayList,
                folderName ?: "",
                true,
                mViewModel.viewModelScope
            )
        }
    }

    private fun changePage() {
        fragment = fragments.get(fragmentPosition)
        dataBinding.barTitleEt.setText(originalImgInfos.get(fragmentPosition).showName)
        // The counter is one-based: on the third of five images it reads 3/5.
        dataBinding.rcCurrentTv.setText("${fragmentPosition + 1}/${originalImgInfos?.size}")
    }
}
