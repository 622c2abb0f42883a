/*
 * Sends a batch of cropped images to a server one at a time, either for text recognition or for
 * conversion to a spreadsheet, and merges processed images into PDF files. getNetWork copies the
 * input list, shows a progress dialog and calls startCount. For each index, startCount goes
 * through start and uploadImage, then to imageOcr or img2doc. Every outcome comes back through a
 * listener that updates progress and moves on to the next index. Successful results collect in
 * oiis, and a job that never finishes on its own acts as a cancel flag shared by the dialog and
 * the loop. The export methods build PDFs on the IO dispatcher and publish the updated items
 * through exportTempFile.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.ImageTransformPDF
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.OcrPicBean
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.exception.ApiException
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.toFile
import com.jalmebex.libcore.yfc.util.qcloud.TXConfigBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReadCropViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Set to true only when the sign request fails with ApiException code 1001.
     */
    var isVip = false

    /**
     * Holds the dialog that getDialog most recently created; startCount uses it to report progress
     * and to close it when the batch ends.
     */
    val dialog = MutableLiveData<DownloadProgressDialog>()
    /**
     * Passed to txconfig to request a sign; initData sets it from cameraType.
     */
    private var netType = "ocr"
    private var baseAppApi = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)

    private var IMAGE = "图片"

    private var TYPE = "识别"

    /**
     * A getter, so the failure text is rebuilt on each use and reflects any TYPE that initData set
     * after construction.
     */
    private val IMAGE_ERROR get() = "${IMAGE}${TYPE}失败"

    /**
     * Holds a job that only awaits cancellation and never does any work; its cancelled state tells
     * startCount to stop scheduling further images.
     */
    val imageSaveJob = MutableLiveData<Job>()

    /**
     * Items are added only through value?.add, so results collect only if a list has already been
     * assigned here.
     */
    var oiis = MutableLiveData<MutableList<OriginalImgInfo>>()
    /**
     * The batch being processed; index arguments throughout refer to positions in this list.
     */
    var ocrList = mutableListOf<ReadCropFileBean>()
    val exportTempFile = MutableLiveData<List<OriginalImgInfo>>()
    var cameraType: Int = 1

    /**
     * Call before getNetWork; cameraType 1 selects recognition and 2 selects spreadsheet
     * conversion. Any other value keeps the previous TYPE and netType.
     */
    fun initData(cameraType: Int) {
        this.cameraType = cameraType
        when (cameraType) {
            1 -> {
                TYPE = "识别"
                netType = "ocr"
            }
            2 -> {
                TYPE = "转表格"
                netType = "img2doc"
            }
            else -> {}
        }

    }

    /**
     * An empty list only shows a toast. Otherwise earlier results are cleared, the list is copied,
     * and the dialog and the cancel-flag job are created before index 0 starts.
     */
    fun getNetWork(context: Context, ocrList: MutableList<ReadCropFileBean>) {
        if (ocrList.isNotEmpty()) {
            oiis.value?.clear()
            this.ocrList.clear()
            this.ocrList.addAll(ocrList)
            var dialog = getDialog(context)
            dialog?.show()
            // Must be assigned before startCount, which returns immediately if this job is already
            // cancelled.
            imageSaveJob.value = viewModelScope.launch { awaitCancellation() }
            startCount(context, 0)
        } else {
            showLongToast("文件不存在")
        }
    }

    /**
     * Processes one index and recurses from the listener, so images are handled strictly one after
     * another. When index passes the last element, the collected results are re-posted and the
     * dialog is closed.
     */
    private fun startCount(context: Context, index: Int) {

        // Checked before every step, so dismissing the dialog stops the batch before the next
        // image is started.
        if (imageSaveJob.value?.isCancelled == true) return
        if (index > (ocrList.size - 1)) {
            (context as Activity).runOnUiThread {
                // Posting the same list again makes observers receive the final contents once all
                // images are done.
                oiis.postValue(oiis.value)
                // The dismiss listener is removed first so that closing the dialog on normal
                // completion does not show the "cancelled" toast; the job is then ended here.
                dialog.value?.setOnDismissListener(null)
                dialog.value?.dismissMyself()
                imageSaveJob.value?.cancel()
            }
            return
        } else if (ocrList.size > index) {
            // The listener fires exactly once per image, whether it succeeds or fails, so a
            // failure still advances the loop.
            start(context, ocrList[index], index) { isSuccess, msg ->
                (context as Activity).runOnUiThread {
                    if (!isSuccess)
                        (context as Activity).runOnUiThread {
                            showLongToast(msg)
                        }
                    // Uses the index that just finished; with three images, finishing index 1 sets
                    // 1 * 100 / 3 = 33.
                    dialog.value?.downlaodProgress = index * 100 / ocrList.size
                }
                startCount(context, index + 1)
            }
        }
    }

    /**
     * A missing cropped file is reported as a failure through the listener instead of stopping the
     * batch.
     */
    private fun start(
        context: Context,
        prepareBean: ReadCropFileBean,
        index: Int,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        (context as Activity).runOnUiThread {
            if (FileUtils.isFileExists(prepareBean.readCropComFilePath)) {
                uploadImage(context, prepareBean, index, listener)
            } else {
                listener.invoke(false, "${getPrefixMessage(index)}${IMAGE_ERROR} 文件不存在")
            }
        }
    }


    /**
     * Each image first requests a sign for netType and then sends the actual upload. When the sign
     * response holds no data, the image fails with a sign-error message.
     */
    private fun uploadImage(
        context: Context,
        ocrBean: ReadCropFileBean,
        index: Int,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        RxResultHelper.getHttpObservable(context, baseAppApi.txconfig(netType))
            .subscribe(object : Observer<BaseBean<TXConfigBean>> {
                override fun onNext(bean: BaseBean<TXConfigBean>) {
                    if (bean.isSuccessWithData()) {
                        // Only cameraType 1 and 2 start an upload; for any other value no request
                        // is made and the listener is not invoked.
                        when (cameraType) {
                            1 -> {
                                imageOcr(context, ocrBean, index, bean.data!!.sign!!, listener)
                            }
                            2 -> {
                                img2doc(context, ocrBean, index, bean.data!!.sign!!, "0", listener)
                            }
                        }

                    } else {
                        listener.invoke(false, "${getPrefixMessage(index)}${IMAGE_ERROR} 获取签名错误")
                    }
                }

                override fun onError(e: Throwable) {
                    // code 1001: the request was rejected for membership reasons
                    if (e is ApiException && e.code == 1001) {
                        listener.invoke(false, e.message)
                        isVip = true
                        return
                    }
                    // Other failures get the image prefix. The message comes from ApiException
                    // when available, and generic text is used otherwise.
                    listener.invoke(
                        false,
                        "${getPrefixMessage(index)}${IMAGE_ERROR} ${if (e is ApiException) e.message else "处理失败，请联系客服"}"
                    )
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }


    /**
     * Uploads the file as a multipart form with the sign and is_pdf set to false. The image part
     * is named after the file without its extension.
     */
    private fun imageOcr(
        context: Context,
        ocrBean: ReadCropFileBean,
        index: Int,
        sign: String,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {

        val handFile = ocrBean.readCropComFilePath.toFile()
        logE("完成${ocrBean.readCropComFilePath.toFile()}")

        // toFile may yield null, which is reported like a missing file.
        if (handFile == null) {
            listener.invoke(false, "${getPrefixMessage(index)}${IMAGE_ERROR} 文件不存在")
            return
        }
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("sign", sign)
            .addFormDataPart("is_pdf", "false")
            .addFormDataPart(
                "image", handFile.nameWithoutExtension,
                handFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
            .build()

        RxResultHelper.getHttpObservable(context, baseAppApi.imageOcr(builder))
            .subscribe(object : Observer<BaseBean<List<OcrPicBean>>> {
                override fun onNext(bean: BaseBean<List<OcrPicBean>>) {
                    if (bean.isSuccessWithData() && bean.data != null) {
                        // Reads the bean back from ocrList by index to fill in the original and
                        // cropped paths and the display name.
                        val t = ocrList[index]

                        val info = OriginalImgInfo()
                        info.originalPath = t?.cameraFilePath
                        info.dealWithFilePath = t?.readCropComFilePath

                        // An empty result list leaves resultInfo null. The item is then not added
                        // to oiis, but the image still counts as a success.
                        if (bean.data!!.isNotEmpty()) {
                            info.resultInfo = GsonUtils.toJson(bean.data!!)
                        }
                        info.showName = t.fileName
                        if (info.resultInfo != null) {
                            oiis.value?.add(info)
                        }
                        listener.invoke(true, null)
                    } else {
                        listener.invoke(
                            false,
                            "${getPrefixMessage(index)}${IMAGE_ERROR} 未检测到可识别的文字"
                        )
                    }
                }

                // ApiException messages are shown as they are; any other throwable is reported as
                // a network error.
                override fun onError(e: Throwable) {
                    val msg = if (e is ApiException) e.message else "网络异常"
                    listener.invoke(false, "${getPrefixMessage(index)}${IMAGE_ERROR} $msg")

                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })


    }

    /**
     * Like imageOcr, but adds the file_type field and names the image part with the full file
     * name. uploadImage always passes "0" for file_type.
     */
    private fun img2doc(
        context: Context,
        ocrBean: ReadCropFileBean,
        index: Int,
        sign: String,
        file_type: String,
        listener: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        val handFile = ocrBean.readCropComFilePath.toFile()
        if (handFile == null) {
            listener.invoke(false, "${getPrefixMessage(index)}${IMAGE_ERROR} 文件不存在")
            return
        }
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("sign", sign)
            .addFormDataPart("is_pdf", "false")
            .addFormDataPart("file_type", file_type)
            .addFormDataPart(
                "image", handFile.name,
                handFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
            .build()

        RxResultHelper.getHttpObservable(context, baseAppApi.img2doc(builder))
            .subscribe(object : Observer<BaseBean<String>> {
                override fun onNext(bean: BaseBean<String>) {
                    if (bean.isSuccessWithData() && bean.data != null) {
                        // the response carries the spreadsheet as Base64
                        val fs = Base64.decode(bean.data, 0)
                        // Builds the path from export directory type 2 plus the bean's fileName
                        // and an .xls suffix.
                        val fileName = SaveFilePathUtils.getTempExportPath(
                            context,
                            2, true
                        ) + "${ocrBean.fileName}.xls"
                        FileIOUtils.writeFileFromBytesByChannel(fileName, fs, true)
                        val t = ocrList[index]

                        val info = OriginalImgInfo()
                        info.originalPath = t?.cameraFilePath
                        info.dealWithFilePath = t?.readCropComFilePath

                        // resultInfo keeps the raw Base64 text, while resultPath points to the
                        // decoded file written above.
                        info.resultInfo = bean.data
                        info.resultPath = fileName
                        info.showName = t.fileName
                        if (info.resultInfo != null) {
                            oiis.value?.add(info)
                        }
                        listener.invoke(true, null)
                    } else {
                        listener.invoke(
                            false,
                            "${getPrefixMessage(index)}${IMAGE_ERROR} 未检测到可识别的文字"
                        )
                    }
                }

                // ApiException messages are passed through; any other throwable is reported with
                // generic network-error text.
                override fun onError(e: Throwable) {
                    logE("e$e")
                    val msg = if (e is ApiException) e.message else "网络异常"
                    listener.invoke(false, "${getPrefixMessage(index)}${IMAGE_ERROR} $msg")

                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }


    /**
     * Prefixes messages with the 1-based image number only when the batch has more than one image;
     * for example, index 2 gives 第3张, and a single-image batch gives an empty prefix.
     */
    private fun getPrefixMessage(index: Int): String {
        return if (ocrList.size == 1) "" else
            "第${index + 1}张"
    }

    /**
     * Runs on the IO dispatcher, which is why the result is published with postValue rather than
     * by setting value.
     */
    fun exportTempFile(
        context: Context,
        folderName: String,
        cameraType: Int,
        oois: List<OriginalImgInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = SaveFilePathUtils.getTempExportPath(context, cameraType) + "${folderName}.pdf"
            val list = arrayListOf<String>()

            // Items without a cropped path are skipped with a toast that uses their 1-based
            // position, so the PDF may have fewer pages than oois has items.
            for ((index, info) in oois.withIndex()) {

                if (info.dealWithFilePath == null) {
                    showLongToast("第${index + 1}张图片扫描失败，文件不存在")
                } else {
                    list.add(info.dealWithFilePath ?: "")
                }
            }

            ImageTransformPDF.imgOfPdf(context, path, list, object : CusKeyValueInterface {
                override fun onListenClink(
                    key: String,
                    value: String,
                    type: String
                ) {
                    logE("第${type}张图片加载到本地")
                }
            })
            // Every item gets the PDF path, including items that were skipped above.
            oois.forEach {
                it.resultPath = path
            }
            exportTempFile.postValue(oois)
        }
    }

    /**
     * Creates a new dialog on each call and replaces the stored one, so only the latest dialog is
     * updated by startCount.
     */
    fun getDialog(context: Context): DownloadProgressDialog? {
        dialog.value = DownloadProgressDialog(context)
        dialog.value?.let {
            it.tv_content_type.text = "正在${IMAGE}${TYPE},请稍候...."
            it.downlaodProgress = 0
            it.hp_process.max = 100
        }
        // Dismissing the dialog by any means other than startCount's completion path shows the
        // cancel toast and cancels the job. The listener then removes itself so this runs only
        // once.
        dialog.value?.setOnDismissListener {
            showLongToast("${IMAGE}${TYPE}已取消")
            imageSaveJob.value?.cancel()
            dialog.value?.setOnDismissListener(null)
        }
        return dialog.value
    }


    /**
     * Follows exportTempFile, but uses the library's ImageTransformPDF without a context and
     * always writes to export directory type 3.
     */
    fun exportDocumentScanCache(
        context: Context,
        datas: ArrayList<OriginalImgInfo>,
        folderName: String,
        isShowLoading: Boolean = false,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<String>()
            for ((index, scanImageBean) in datas.withIndex()) {
                if (scanImageBean.dealWithFilePath == null) {
                    showLongToast("第${index + 1}张图片扫描失败，文件不存在")
                } else {
                    list.add(scanImageBean.dealWithFilePath ?: "")
                }
            }

            val path = SaveFilePathUtils.getTempExportPath(context, 3) + "${folderName}.pdf"

            com.jalmebex.libcore.tools.ImageTransformPDF.imgOfPdf(path, list, object : CusKeyValueInterface {
                override fun onListenClink(
                    key: String,
                    value: String,
                    type: String
                ) {
                    logE("第${type}张图片加载到本地")
                }
            })
            // As in exportTempFile, every item, including skipped ones, is given the PDF path.
            datas.forEach {
                it.resultPath = path
            }
            exportTempFile.postValue(datas)
        }

    }

    /**
     * Calls showDialog from a coroutine on the IO dispatcher.
     */
    fun singleUpload() {
        viewModelScope.launch(Dispatchers.IO) {
            showDialog()
        }
    }


}
