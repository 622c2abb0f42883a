/*
 * Copies the first image of a list into an export folder and saves edited image-name info to the
 * database. exportFile can show a progress popup whose button cancels the copy coroutine. The copy
 * runs on the IO dispatcher. Afterwards the popup closes and, on success, a save-path tip appears.
 * Both updateDataNameA overloads write an OriginalNameInfo through the lazily built DAO and post
 * to updateDataLD whether any row changed.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.utils.FileUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicToPDFViewModel (application: Application) : BaseViewModel(application) {

    /**
     * Gets true when the name update changed at least one row, false otherwise; postValue lets
     * background coroutines set it for main-thread observers.
     */
    val updateDataLD = MutableLiveData<Boolean>()

    var showName = ObservableField("")

    /**
     * Built on first use; the !! throws if ConfigDataBase has no instance yet, so the database
     * must be set up before any update call.
     */
    val discriminateDao: DiscriminateDao by lazy {
        ConfigDataBase.getInstance()!!.discriminateDao()
    }

    /**
     * 将第一张图片复制到导出目录
     * @param isShowLoading Boolean 是否显示导出进度和结果提示
     * @param cameraType Int 用于确定导出目录
     */
    fun exportFile(
        context: Context,
        folderName: String,
        cameraType: Int,
        isShowLoading: Boolean,
        oiis: List<OriginalImgInfo>
    ) {
        // Declared before the dialog so the cancel listener can capture it; the listener reads it
        // only when clicked, after the launch below has assigned it.
        var mJob: Job? = null
        var downloadDialog = DownloadProgressDialog(context)

        if (isShowLoading) {
            // A maximum of 1 with the percent hidden makes the bar a busy indicator, not a
            // per-file count.
            downloadDialog.hp_process.max = 1
            downloadDialog.tv_content_type.text = "导出中..."
            downloadDialog.setShowPercent(false)
            downloadDialog.setCusKeyValueInterface(object : CusKeyValueInterface {
                override fun onListenClink(key: String, value: String, optionType: String) {
                    // Any option event from the dialog cancels the export coroutine.
                    mJob?.cancel()
                }
            })
            downloadDialog.showAtLocation(
                ActivityUtils.getTopActivity().window.decorView,
                Gravity.CENTER, 0, 0
            )
        }

        mJob = viewModelScope.launch {
            // copied holds the Boolean that FileUtils.copy returns; an empty list counts as
            // success without copying anything.
            val copied = withContext(Dispatchers.IO) {
                if (oiis.isNotEmpty()) {
                    val file = oiis.first()
                    val info = File(file.resultPath)
                    var extensionName = FileUtil.getExtensionName(info.name)
                    extensionName = ".$extensionName"
                    // The target is the export directory for cameraType, then folderName, a dot
                    // and the source extension; a source ".../a.jpg" with folderName "Report"
                    // becomes "Report.jpg" there.
                    FileUtils.copy(
                        info.absolutePath,
                        SaveFilePathUtils.getDetailExportPath(context, cameraType) + folderName + extensionName
                    )
                } else true
            }

            // Runs after withContext returns, back on viewModelScope's main dispatcher, so dialog
            // calls are on the UI thread.
            if (isShowLoading) {
                downloadDialog.downlaodProgress = oiis.size
                downloadDialog.dismissMyself()
                // A failed copy closes the popup with no tip; an empty list still shows the
                // success tip, since copied is true.
                if (!copied) return@launch
                // The tip names the general export path, not the per-cameraType path used for the
                // copy.
                val saveTips =
                    "<font color='#5756B3'>" + "保存路径：" + "<font>" + SaveFilePathUtils.getExportPath(
                        context
                    )
                CommonDownloadTipDialog(
                    ActivityUtils.getTopActivity(),
                    "导出成功",
                    "",
                    saveTips,
                    "我知道了"
                ) { }.show()
            }
        }
    }

    fun singleUpload() {
        viewModelScope.launch (Dispatchers.IO) {

            showDialog()   //显示加载框


        }
    }


    fun updateDataNameA(id: Long, datas: ArrayList<OriginalImgInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = false
            val nameInfo = DiscriminateEntity.OriginalNameInfo(id, datas)
            // The outer coroutine joins this job, so result is set before it is posted; the DAO's
            // returned count, awaited through async, decides success.
            val job = viewModelScope.launch(Dispatchers.IO) {
                //更新原图名称信息
                val updateSync = async { discriminateDao.updateOriginalNameInfo(nameInfo) }
                result = updateSync.await() > 0
            }
            job.join()
            updateDataLD.postValue(result)
        }
    }

    /**
     * Follows the same steps as the overload above, storing datas under id.
     */
    fun updateDataNameA(id: Long,newName:String, datas: ArrayList<OriginalImgInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = false
            val nameInfo = DiscriminateEntity.OriginalNameInfo(id, datas)
            val job = viewModelScope.launch(Dispatchers.IO) {
                //更新原图名称信息
                val updateSync = async { discriminateDao.updateOriginalNameInfo(nameInfo) }
                result = updateSync.await() > 0
            }
            job.join()
            updateDataLD.postValue(result)
        }
    }



}
