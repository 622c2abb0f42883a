package com.ixdetra.documenttoword.mvvm.readcrop

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.OcrPicBean
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.exception.ApiException
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.toFile
import com.jalmebex.libcore.yfc.util.qcloud.TXConfigBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageOcrHelper(val context: Context,val cameraType: Int, val onListener: ((Boolean, MutableList<ReadCropFileBean>, String) -> Unit)?=null) {
    val tag = javaClass.simpleName
    private var baseAppApi = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    var oiis: MutableList<OriginalImgInfo> = mutableListOf()
    private val dialog = DownloadProgressDialog(context)
    private var FIXED_POOL_SIZE:Int = 1
    /**
     * A single worker thread means images are processed one after another, because each task holds
     * the thread until its request answers or times out.
     */
    private val fixedPool: ExecutorService = ThreadUtils.getFixedPool(FIXED_POOL_SIZE)

    private var IMAGE:String = "图片"
    private var TYPE = "识别"
    private var IMAGE_ERROR =  IMAGE + TYPE + "失败"
    var ocrList: MutableList<ReadCropFileBean> = mutableListOf()
    private var netType ="ocr"
    init {
        when(cameraType){
            1 ->{
                TYPE = "识别"
                netType ="ocr"
            }
            2 ->{
                TYPE = "转表格"
                netType ="img2doc"
            }
        }
    }
    private var doneCount = 0
    var successCount = 0
    var isDone = false
    private var isStop = false

    /**
     * Resets all counters and copies the list, so the helper can be run again. An empty list shows
     * a toast and never calls onListener.
     */
    fun start(ocrList : MutableList<ReadCropFileBean>){
        isStop = false
        doneCount = 0
        successCount = 0
        isDone = false
        oiis.clear()
        this.ocrList.clear()
        if(ocrList.isNotEmpty()){
            this.ocrList.addAll(ocrList)
            startWork()
        }else{
            showLongToast("$IMAGE$TYPE 获取数据失败")
        }
    }
    /**
     * Setting isStop makes waiting tasks leave their loop and makes onSuccess return early, so the
     * completion callback never runs after a stop.
     */
    fun destroy(){
        runCatching {
            isStop = true
            doneCount = 0
            successCount = 0
            isDone = false
        }
    }
    private fun startWork(){
        if(ocrList.isNotEmpty()){
            dialog.tv_content_type.text ="正在${IMAGE}$TYPE,请稍候..."
            dialog.downlaodProgress = 0
            dialog.hp_process.max =100
            // Dismissing the dialog before every task has finished counts as a user cancel and
            // stops the remaining work.
            dialog.setOnDismissListener{
                if(!isDone){
                    showLongToast("$IMAGE${TYPE}已取消")
                    destroy()
                }
            }
            dialog.show()
            ocrList.forEachIndexed{index,it ->
                submitTask(it,index)
            }
            logD("submitTask done",tag)
        }
    }
    private fun submitTask(ocrBean: ReadCropFileBean,index: Int){
        if(isStop) return
        fixedPool.submit(object : ThreadUtils.SimpleTask<Any>(){
            override fun doInBackground(): Any {
                var workDone = false
                // The callback sets workDone, which releases the wait loop below. When start
                // returns early because isStop is set, the callback is never called, and the loop
                // exits through isStop instead.
                start(ocrBean,index){success,message ->
                    if(!success){
                        showLongToast(message)
                        logD(message,tag)
                    }else{
                        successCount++
                    }
                    workDone = true
                }
                // wait for the request to finish, at most about 20 seconds
                var timeOut = 0
                // After the limit, the task still returns normally and is counted as done even
                // though its request may still be pending.
                while (!isStop && !workDone && timeOut <= 200){
                    timeOut++
                    TimeUnit.MILLISECONDS.sleep(100)
                }
                return "done"
            }
            override fun onSuccess(result: Any?) {
                if(isStop) return
                doneCount++
                val size = ocrList.size
                // Progress is a whole-number percentage. For example, 2 of 3 done gives 2 * 100 /
                // 3 = 66.
                dialog.downlaodProgress = doneCount * 100 / size
                if (doneCount >= size) {
                    doneCount = 0
                    this@ImageOcrHelper.isDone = true
                    val msg ="$IMAGE${TYPE}完成"
                    // The completion toast appears only if at least one result was stored in oiis.
                    if(oiis.size >=1) showLongToast(msg)
                    logD(msg,tag)
                    if(successCount==0){
                        dialog.setOnDismissListener(null)
                    }
                    dialog.dismissMyself()
                    // Called with true even when every image failed. Callers must check
                    // successCount or oiis to see what actually succeeded.
                    onListener?.invoke(true,ocrList,"")
                }
            }
        })
    }
    private fun start(prepareBean: ReadCropFileBean, index: Int, listener: (Boolean, String?)->Unit){
        if(isStop) return
        (context as Activity).runOnUiThread{
            if(FileUtils.isFileExists(prepareBean.readCropComFilePath)){
                uploadImage(prepareBean,index,listener)
            }else{
                listener(false,getPrefixMessage(index) + IMAGE_ERROR +" 文件不存在")
            }
        }
    }
    private fun uploadImage(
        ocrBean: ReadCropFileBean,
        index: Int,
        listener: (Boolean, String?) -> Unit
    ){
        if(isStop) return
        RxResultHelper.getHttpObservable(
            context,
            baseAppApi.txconfig(netType)
        )
            .subscribe(object : Observer<BaseBean<TXConfigBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BaseBean<TXConfigBean>) {
                    if (bean.isSuccessWithData) {
                        when (cameraType) {
                            1 -> {
                                val sign = bean.data!!.sign!!
                                imageOcr(ocrBean, index, sign, listener)
                            }
                            2 -> {
                                val sign = bean.data!!.sign!!
                                img2doc(ocrBean, index, sign, "0", listener)
                            }
                        }
                    } else {
                        listener(false,getPrefixMessage(index) + IMAGE_ERROR +" 获取签名错误")
                    }
                }

                override fun onError(e: Throwable) {
                    val isApi = e is ApiException
                    var message = if(isApi) e.message else getStringRes(R.string.handle_failed_to_service)
                    // For code 1001 the server message is passed through as it is, with no image
                    // prefix.
                    if(isApi && (e as ApiException).code == 1001) {
                        listener(false,message)
                    }else{
                        listener(false,getPrefixMessage(index) + IMAGE_ERROR +" $message")
                    }
                }

            })
    }
    private fun imageOcr(
        ocrBean: ReadCropFileBean,
        index: Int,
        sign: String,
        listener: (Boolean, String?) -> Unit
    ){
        if(isStop) return
        val file = ocrBean.readCropComFilePath.toFile()
        logE("完成${ocrBean.readCropComFilePath.toFile()}")
        if(null == file){
            listener(false,getPrefixMessage(index) + IMAGE_ERROR +" 文件不存在")
            return
        }
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("sign", sign)
            .addFormDataPart("is_pdf", "false")
            .addFormDataPart("image", file.nameWithoutExtension, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        RxResultHelper.getHttpObservable(
            context,
            baseAppApi.imageOcr(requestBody)
        ).subscribe(object : Observer<BaseBean<List<OcrPicBean>>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BaseBean<List<OcrPicBean>>) {
                    if (bean.isSuccessWithData && bean.data!=null) {
                        // Looks the entry up by its submit-time position in ocrList, so ocrList
                        // must not be replaced while the tasks run.
                        val ocr = ocrList[index]
                        val info = OriginalImgInfo().apply {
                            originalPath = ocr?.cameraFilePath
                            dealWithFilePath = ocr?.readCropComFilePath
                            // An empty result list leaves resultInfo null. That image then counts
                            // as a success but is not added to oiis.
                            if(bean.data!!.isNotEmpty()){
                                resultInfo = GsonUtils.toJson(bean.data)
                            }
                            showName = ocr.fileName
                        }
                        if(info.resultInfo !=null) oiis.add(info)
                        listener(true,null)
                    } else {
                        listener(false,getPrefixMessage(index) + IMAGE_ERROR +" 未检测到可识别的文字")
                    }
                }

                override fun onError(e: Throwable) {
                    val msg = if (e is ApiException) e.message else "网络异常"
                    listener(false,getPrefixMessage(index) + IMAGE_ERROR +" $msg")
                }

            })
    }
    //转表格
    private fun img2doc(
        ocrBean: ReadCropFileBean,
        index: Int,
        sign: String,
        file_type: String, listener: (Boolean, String?) -> Unit
    ){
        if(isStop) return
        val file = ocrBean.readCropComFilePath.toFile()
        if(null == file){
            listener(false,getPrefixMessage(index) + IMAGE_ERROR +" 文件不存在")
            return
        }
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("sign", sign)
            .addFormDataPart("is_pdf", "false")
            .addFormDataPart("file_type", file_type)
            .addFormDataPart("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        RxResultHelper.getHttpObservable(
            context,
            baseAppApi.img2doc(requestBody)
        ).subscribe(object : Observer<BaseBean<String>>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: BaseBean<String>) {
                    if (bean.isSuccessWithData && bean.data!=null) {
                        // The response data is the Base64 form of the file bytes. It is decoded
                        // and written as .xls, and the Base64 text itself is kept in resultInfo.
                        val decode: ByteArray = Base64.decode(bean.data,Base64.DEFAULT)
                        val SAV_PATH = "${SaveFilePathUtils.getTempExportPath(context,2,true)}${ocrBean.fileName}.xls"
                        FileIOUtils.writeFileFromBytesByChannel(SAV_PATH, decode, true);
                        val ocr = ocrList[index]
                        val info = OriginalImgInfo().apply {
                            originalPath = ocr?.cameraFilePath
                            dealWithFilePath = ocr?.readCropComFilePath
                            resultInfo = bean.data
                            resultPath = SAV_PATH
                            showName = ocr.fileName
                        }
                        if(info.resultInfo !=null) oiis.add(info)
                        listener(true,null)
                    }else{
                        listener(false,getPrefixMessage(index) + IMAGE_ERROR +" 未检测到可识别的文字")
                    }
                }

                override fun onError(e: Throwable) {
                    logE("e$e")
                    var msg = if (e is ApiException) e.message else "网络异常"
                    listener(false,getPrefixMessage(index) + IMAGE_ERROR +" $msg")
                }

            })
    }
    /**
     * A single image gets no prefix. Otherwise the position is 1-based, so index 2 gives "第3张".
     */
    private fun getPrefixMessage(index: Int) = if(ocrList.size ==1) "" else "第${index+1}张"
}
