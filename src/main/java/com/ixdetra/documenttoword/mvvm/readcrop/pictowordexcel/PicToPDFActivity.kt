/*
 * Shows a PDF built from scanned images, lets the user rename the document, and exports it once
 * storage permission is granted. originalImgInfos and id come from intent extras through the
 * ARouter injector. The first item's resultPath feeds the page viewer, and the item at
 * fragmentPosition supplies the title and the export name. Renaming writes the new name into every
 * item, then RenameUtils.updateDataName persists it in a coroutine; the title is refreshed on
 * success, or the items are rolled back to the title text on failure. updateDataLD repeats that
 * refresh-or-rollback and dismisses the rename dialog. Export goes through showPop, then
 * startXXPermissions, then SaveFilePathUtils.exportDocumentScan.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.ActPicToPdfBinding
import com.ixdetra.documenttoword.mvvm.readcrop.adapter.FragmentViewPagerAdapter
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.RenameUtils
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.pop.OnConfirmCancelClickListener
import com.jalmebex.pop.PermissionPop
import com.jalmebex.pop.checkManageStoragePermissionsGranted
import com.jalmebex.pop.storagePermissions
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import kotlinx.coroutines.launch

/**
 * 功能描述：图片转PDF
 */
class PicToPDFActivity : BaseFullNoStatusbarAct<ActPicToPdfBinding, PicToPDFViewModel>() {

    /**
     * Filled from the "originalImgInfos" JSON extra by PicToPDFActivity$$ARouter$$Autowired; it
     * stays an empty list when no serialization service is available.
     */
    @JvmField
    var originalImgInfos: List<OriginalImgInfo> = ArrayList()

    /**
     * Record id from the "id" extra, passed to RenameUtils.updateDataName; it stays 0 when the
     * extra is absent.
     */
    @JvmField
    var id: Long = 0

    var fragments: MutableList<PicToPDFFragment> = ArrayList()
    var fragment: PicToPDFFragment? = null
    var myFragmentAdapter: FragmentViewPagerAdapter? = null

    /**
     * Index into originalImgInfos for the title text, the rename default and the export name; it
     * must be a valid index or those lookups throw.
     */
    var fragmentPosition: Int = 0
    /**
     * Kept so the updateDataLD observer can dismiss the rename dialog once a result arrives.
     */
    var editNameDialog: CommonMessageDialog? = null


    /**
     * Calls the factory's create directly, so each call builds a new PicToPDFViewModel instead of
     * reusing one held in a ViewModelStore.
     */
    override fun initViewModel(): PicToPDFViewModel {
        return ViewModelProvider.AndroidViewModelFactory(application)
            .create(PicToPDFViewModel::class.java)
    }


    override fun init(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        // With the status bar transparent, sysView is padded by the status bar height so content
        // starts below it.
        ScreenUtils.setViewStatusHeightPadding(this, dataBinding.sysView)

        /**
         * 更新数据
         */
        mViewModel.updateDataLD.observe(this) {
            // true means the rename was stored, so the title shows the current item's name.
            if (it) {
                dataBinding.barTitleEt.setText(originalImgInfos[fragmentPosition]?.showName)
            } else {
                // false rolls every item back to the title text, which still holds the previous
                // name because the title is only updated on success.
                for (OriginalImgInfo in originalImgInfos) {
                    //重命名 遍历数据
                    OriginalImgInfo.showName = dataBinding.barTitleEt.text.toString()
                }
            }
            // Runs on both outcomes, closing the dialog if one was opened.
            editNameDialog?.dismiss()
        }

        /**
         * 获取页码
         */
        if (originalImgInfos.isNotEmpty()) {
            // Only the first item's resultPath is loaded into the viewer; without a path, neither
            // the pager nor the counter is set up.
            if (originalImgInfos.first().resultPath != null) {
                val adapter = PDFPagerAdapter(mContext, originalImgInfos.first().resultPath)
                // A PDF with no pages ends init here, leaving the pager without an adapter and the
                // counter unset.
                if (adapter.count == 0) return

                dataBinding.pdfViewPager.setOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // position is zero-based, so on a 5-page PDF, selecting index 2 shows
                        // "3/5".
                        dataBinding.rcCurrentTv.setText((position + 1).toString() + "/" + adapter.count)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                dataBinding.pdfViewPager.adapter = adapter
                // Seeds the counter for the first page, since the listener only reacts to later
                // selections.
                dataBinding.rcCurrentTv.setText("1/" + adapter.count)
            }
        }

    }


    override fun initialViewClick() {
        // Runs first so the title holds the current item's name before any click.
        changePage();

        dataBinding.tvMain.setOnClickListener {
            UIUtils.gotoMain()
        }

        dataBinding.barTitleEt.setOnClickListener {
            val commonMessageBean = CommonMessageBean()
            commonMessageBean.title = "重命名"
            commonMessageBean.etContent = originalImgInfos[fragmentPosition]?.showName
            commonMessageBean.btnType = 2
            commonMessageBean.startText = "取消"
            commonMessageBean.endText = "确定"
            commonMessageBean.etContentGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            commonMessageBean.contentType = 3
            commonMessageBean.autoShowKeyboard = true

            editNameDialog = CommonMessageDialog(mContext, commonMessageBean,
                object : CommonDialogClickListener {
                    override fun onMessageClickStart(dialog: CommonMessageDialog?): Boolean {
                        return false
                    }

                    override fun onMessageClickEnd(dialog: CommonMessageDialog?): Boolean {
                        // An empty name keeps the dialog open with a toast and changes nothing.
                        if (dialog?.etContent?.text.toString().isEmpty()) {
                            showLongToast("文件名不能为空")
                            return true
                        }

                        // Every item gets the same name, so mViewModel.showName ends as that name
                        // too.
                        for (OriginalImgInfo in originalImgInfos) {
                            //重命名 遍历数据

                            OriginalImgInfo.showName =dialog?.etContent?.text.toString()

                            mViewModel.showName.set(OriginalImgInfo.showName ?: "")
                        }

                        //更新页面数据
                        mViewModel.viewModelScope.launch {
                            //更新数据库首页文件名
                            val updateData = RenameUtils.updateDataName(
                                id,
                                dialog!!.etContent.text.toString(),
                                0,
                                mViewModel.discriminateDao,
                                originalImgInfos as ArrayList<OriginalImgInfo>,
                                dialog,
                                mViewModel.showName,
                                mViewModel.viewModelScope
                            )
                            // Example: the title reads "Scan" and the user enters "Report", so all
                            // items become "Report"; on success the title shows "Report", and on
                            // failure the loop below sets every item back to "Scan".
                            if (updateData) {
                                //更新成功 显示数据
                                dataBinding.barTitleEt.setText(originalImgInfos[fragmentPosition]?.showName)
                            } else {
                                //更新失败 还原数据
                                for (OriginalImgInfo in originalImgInfos) {
                                    //重命名 遍历数据
                                    OriginalImgInfo.showName =
                                        dataBinding.barTitleEt.text.toString()
                                }
                            }
                        }
                        return true
                    }
                }, null)
            editNameDialog?.show()

        }

        // Export is reached only through the permission flow in showPop.
        dataBinding.rcDiscernTv.setOnClickListener {

            showPop()
        }
    }

    private fun showPop() {
        // Without manage-storage access, a prompt appears first; confirming continues to the
        // runtime request and cancelling just closes it. With access, the runtime request runs
        // directly.
        if (!checkManageStoragePermissionsGranted(ActivityUtils.getTopActivity())) {
            //动态尝试申请存储权限,当前页面弹窗提示跳转权限页开启权限、申请动态权限
            val pop = PermissionPop(ActivityUtils.getTopActivity())
                .apply {
                    setContentText("我们需要读取文件进行制作，请开启权限")
                    setOnConfirmCancelClickListener(object : OnConfirmCancelClickListener {
                        override fun onConfirm() {
                            dismiss()
                            //动态申请权限
                            startXXPermissions()
                        }

                        override fun onCancel() {
                            dismiss()
                        }
                    })
                }
            XPopup.Builder(ActivityUtils.getTopActivity()).asCustom(pop).show()
        } else {
            //动态申请权限
            startXXPermissions()
        }

    }


    /**
     * all is true only when every requested storage permission is granted; the full list is then
     * exported under the name of the item at fragmentPosition, or an empty name when that is null.
     */
    fun startXXPermissions(){
        XXPermissions.with(mContext)
            .permission(storagePermissions())
            .request { permissions, all ->
                if (all) {
                    //编辑文件并保存
                    SaveFilePathUtils.exportDocumentScan(
                        mContext,
                        originalImgInfos as ArrayList<OriginalImgInfo>,
                        originalImgInfos[fragmentPosition].showName?:"",
                        true,
                        mViewModel.viewModelScope
                    )
                } else {
                    // Any denied permission ends here with a toast and no export.
                    ToastUtil.show("请开启相关权限")
                }
            }

    }


    private fun changePage() {
        // Throws IndexOutOfBoundsException when originalImgInfos has no item at fragmentPosition,
        // for example when the list arrives empty.
        dataBinding.barTitleEt.setText(originalImgInfos[fragmentPosition].showName)

    }


    override fun getViewModelId() = 7

    override fun initView() = R.layout.act_pic_to_pdf
}
