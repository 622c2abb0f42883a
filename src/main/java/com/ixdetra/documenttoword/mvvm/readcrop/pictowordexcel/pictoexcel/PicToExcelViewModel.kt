/*
 * Exports recognised spreadsheet results to files and saves renamed image lists to the database.
 * exportFile decodes each image's Base64 result into an .xls file on an IO thread. It reports
 * progress per item on the main thread in a cancellable dialog, then shows a success tip with the
 * save path. updateDataName and updateDataNameA write an OriginalNameInfo through discriminateDao
 * and post on updateDataLD whether any row changed.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel

import android.app.Application
import android.content.Context
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.CommonDownloadTipDialog
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.utils.SaveFilePathUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicToExcelViewModel(application: Application) :
    BaseViewModel(application) {


    /**
     * Resolved on first use; the !! throws if ConfigDataBase.getInstance() returns null.
     */
    val discriminateDao: DiscriminateDao by lazy {
        ConfigDataBase.getInstance()!!.discriminateDao()
    }

    /**
     * Receives true when a name update touched at least one row and false otherwise; it is set
     * with postValue from a background thread.
     */
    public val updateDataLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Each item's file is its showName plus ".xls" in the same export folder, so two items that
     * share a showName target one path.
     */
    fun exportFile(
        context: Context,
        folderName: String,
        originalImgInfos: List<OriginalImgInfo>
    ) {
        var job: Job? = null
        val dialog = DownloadProgressDialog(context)
        // Progress counts finished items: with 3 items the bar steps 1, 2, 3 out of 3.
        dialog.hp_process.max=originalImgInfos.size
        dialog.tv_content_type.text="导出中..."
        dialog.setShowPercent(false)
        dialog.setCusKeyValueInterface(object : CusKeyValueInterface {
            override fun onListenClink(key: String, value: String, type: String) {
                // Cancelling stops the loop at its next suspension, the switch to Main, so the
                // file being written still completes and the success tip is not shown.
                job?.cancel()
            }

        })
        dialog.show()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                originalImgInfos.forEachIndexed { index, it ->
                    val decode = Base64.decode(it.resultInfo, Base64.DEFAULT)
                    FileIOUtils.writeFileFromBytesByChannel(
                        SaveFilePathUtils.getDetailExportPath(
                            context,
                            2
                        ) + it.showName + ".xls",
                        decode,
                        true
                    )
                    // Views are only touched on the main thread; index + 1 lets the last item fill
                    // the bar.
                    withContext(Dispatchers.Main) {
                        dialog.hp_process.progress = index + 1
                    }
                }
            }
            // Reached only after every file is written and the launch was not cancelled.
            dialog.dismissMyself()
            val content =
                "<font color='#5756B3'>保存路径：<font>" + SaveFilePathUtils.getDetailExportPath(
                    context,
                    2
                )
            CommonDownloadTipDialog(
                ActivityUtils.getTopActivity(), "导出成功",
                "", content, "我知道了"
            ) {

            }.show()
        }
    }

    /**
     * Launches showDialog on the IO dispatcher and does nothing else.
     */
    fun singleUpload() {
        viewModelScope.launch(Dispatchers.IO) {
            showDialog()
        }
    }

    fun updateDataName(id: Long, datas: ArrayList<OriginalImgInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            val d =
                DiscriminateEntity.OriginalNameInfo(id, datas)
            var isBoolean = false
            // The inner coroutine is joined before the post, so isBoolean holds the DAO result
            // when it is read.
            val b = viewModelScope.launch(Dispatchers.IO) {
                val b1 = async {
                    discriminateDao.updateOriginalNameInfo(d)
                }
                val toInt = b1.await()
                // The DAO returns a count of updated rows, and zero gives false.
                isBoolean = toInt > 0
            }
            b.join()
            updateDataLD.postValue(isBoolean)
        }

    }

    /**
     * Same steps and result as updateDataName.
     */
    fun updateDataNameA(id: Long, datas: ArrayList<OriginalImgInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            val d =
                DiscriminateEntity.OriginalNameInfo(id, datas)
            var isBoolean = false
            val b = viewModelScope.launch(Dispatchers.IO) {
                val b1 = async {
                    discriminateDao.updateOriginalNameInfo(d)
                }
                val toInt = b1.await()
                isBoolean = toInt > 0
            }
            b.join()
            updateDataLD.postValue(isBoolean)
        }

    }


}
