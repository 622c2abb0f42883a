/*
 * Runs image translation for a batch of images: each image is uploaded with a sign fetched from a
 * config call, the returned text blocks or pasted images are drawn over the image's view, and the
 * result is saved as a PNG. start resets the counters and queues one task per item on a one-thread
 * pool. Each task walks start → uploadImage → imageTranslation → draw → screenshot, then blocks
 * until its callback fires, stop is requested or about 20 s pass. onSuccess counts finished tasks,
 * moves the progress dialog and calls doneListener after the last one. isStop, set by destroy and
 * cleared by start, is checked at every step; showExistData redraws earlier results without any
 * network calls.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.LayoutImageTranslationTextViewBinding
import com.ixdetra.documenttoword.databinding.LayoutImageTranslationTextViewV2Binding
import com.ixdetra.documenttoword.mvvm.imagetranslation.view.ImageTranslationImageView
import com.jalmebex.libcore.bean.BaseBean
import com.jalmebex.libcore.bean.ITContentBean
import com.jalmebex.libcore.bean.ITPoint
import com.jalmebex.libcore.bean.ImageTranslationBean
import com.jalmebex.libcore.bean.ImageTranslationTypeBean
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.network.ApiService
import com.jalmebex.libcore.network.exception.ApiException
import com.jalmebex.libcore.network.rx.RxResultHelper
import com.jalmebex.libcore.utils.RetrofitUtil
import com.jalmebex.libcore.yfc.ext.isSuccessWithData
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.toFile
import com.jalmebex.libcore.yfc.ext.valid
import com.jalmebex.libcore.yfc.util.qcloud.TXConfigBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 描述： 图片翻译工具类
 */
class ImageTranslationHelper(
    val context: Context,
    val doneListener: (allFailed: Boolean) -> Unit
) {

    /**
     * Paste modes are sent as the "paste" form field and decide how draw builds the overlay and
     * how screenshot saves it.
     */
    companion object {
        const val PASTE_ALL = "1"//图片整体粘贴
        const val PASTE_BLOCK = "2"//分块粘贴
        const val PASTE_CLOSE = "0"//不粘贴
        const val PASTE_DEFAULT = PASTE_ALL//默认
        const val FIXED_POOL_SIZE = 1 //线程池最大线程数量
        /**
         * Results live in an ImageTranslation folder under the app's internal files directory.
         */
        private fun getITDir(context: Context) = context.filesDir.toString() + "/ImageTranslation/"
        private fun getTimeString() = System.currentTimeMillis().toString()
        /**
         * For example, index 3 gives "<filesDir>/ImageTranslation/3_<millis>.png"; the millisecond
         * suffix keeps repeated saves of the same index apart.
         */
        fun getITResultFile(context: Context, index: Int) =
            "${getITDir(context)}${index}_${getTimeString()}.png"

        /**
         * Same naming scheme as getITResultFile, with a .json extension.
         */
        fun getITSaveFile(context: Context, index: Int) =
            "${getITDir(context)}${index}_${getTimeString()}.json"
    }

    private val itTip = getStringRes(R.string.it_image_translation)
    /**
     * Prefix for every failure message built in this class.
     */
    private val itErrorTip = itTip + getStringRes(R.string.failed)//标记 image translation error
    private val tag = this.javaClass.simpleName
    private var baseAppApi: ApiService = RetrofitUtil.getAppRetrofit().create(ApiService::class.java)
    /**
     * Progress runs from 0 to 100; if it is dismissed before isDone is set, the whole run is
     * cancelled.
     */
    private val dialog = DownloadProgressDialog(context)
    /**
     * With one thread and a task that blocks while it polls, items are processed strictly one
     * after another: the next request starts only after the previous item finishes, stops or times
     * out.
     */
    private val fixedPool = ThreadUtils.getFixedPool(FIXED_POOL_SIZE)
    /**
     * Replaced by start and showExistData; its size is the denominator for progress and
     * completion, and destroy clears the overlays of every item in it.
     */
    var prepareList = mutableListOf<ImageTranslationPrepareBean>()//输入数据

    /**
     * Tasks finished so far in the current run, whether they succeeded, failed or timed out.
     */
    private var doneCount = 0
    /**
     * Counts only items whose callback reported success, so it decides whether doneListener gets
     * allFailed.
     */
    private var successCount = 0 //记录成功数量
    /**
     * Set only by destroy and cleared by start; every step returns early once it is true.
     */
    private var isStop = false//标记外层是否停止了
    /**
     * True after every task of a run has finished or existing data has been shown; the dialog's
     * dismiss listener reads it to tell completion from cancellation.
     */
    var isDone = false

    /**
     * All counters are reset first, so calling start again after destroy begins a fresh run.
     */
    fun start(prepareList: List<ImageTranslationPrepareBean>) {
        isStop = false
        doneCount = 0
        successCount = 0
        isDone = false
        // The items are copied into a new list, so later changes to the caller's list do not
        // change the batch size.
        this.prepareList = mutableListOf()
        // An empty input only shows a toast; no dialog opens and doneListener is not called.
        if (prepareList.isNotEmpty()) {
            this.prepareList.addAll(prepareList)
            startWork()
        } else {
            //防护
            showLongToast(itErrorTip + " " + getStringRes(R.string.get_data_failed))
        }
    }

    /**
     * 显示已有的翻译结果，needSave为true时在后台截图保存，全部完成后回调
     */
    fun showExistData(existPrepareList: ArrayList<ImageTranslationPrepareBean>, needSave: Boolean, listener: () -> Unit) {
        // Only items that already have a translation result are drawn and counted toward the
        // completion callback.
        val allCount = existPrepareList.count { it.translationResult != null }
        // A local counter that shadows the field, so this path leaves the batch progress counters
        // untouched.
        var doneCount = 0
        existPrepareList.forEach {
            if (it.translationResult != null) {
                // draw stores the result again and builds the overlay; it does nothing if isStop
                // is set.
                draw(it, it.translationResult!!)
                if (needSave) {
                    (it.viewDraw.parent as? View)?.post {
                        // The capture and file write run on an IO thread; onSuccess runs back on
                        // the main thread, where the counter is checked against allCount.
                        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Any>() {
                            override fun doInBackground(): Any {
                                screenshot(it)
                                return "done"
                            }

                            override fun onSuccess(result: Any?) {
                                doneCount++
                                if (doneCount >= allCount) {
                                    listener()
                                }
                            }
                        })
                    }
                }
            }
        }
        // Keeping this list lets a later destroy clear these overlays as well.
        prepareList = existPrepareList
        isDone = true
        // Without saving, or with nothing to draw, the listener fires right away; otherwise it
        // fires after the last screenshot.
        if (!needSave || allCount == 0) {
            listener()
        }
    }

    private fun startWork() {
        if (prepareList.isEmpty()) {
            return
        }
        // The dialog is reset to 0 of 100 before any task starts.
        dialog.apply {
            tv_content_type.text = getStringRes(R.string.it_translation_please_wait)
            downlaodProgress = 0
            hp_process.max = 100
            // A dismiss that happens before completion counts as a user cancel: destroy sets
            // isStop, so queued tasks return at once and running ones leave their wait loop.
            setOnDismissListener {
                if (!isDone) {
                    showLongToast("$itTip${getStringRes(R.string.cancelled)}")
                    destroy()
                }
            }
            show()
        }
        // Every item is submitted at once; the single-thread pool queues them.
        prepareList.forEach {
            submitTask(it)
        }
        logD("$itTip task submit complete", tag)
    }

    private fun submitTask(prepareBean: ImageTranslationPrepareBean) {
        if (isStop) {
            return
        }
        // doInBackground runs on the pool thread; onSuccess runs on the main thread once the wait
        // ends.
        fixedPool.submit(object : ThreadUtils.SimpleTask<Any>() {
            override fun doInBackground(): Any {
                // Set by the callback, which runs later from view posts or network callbacks, and
                // polled by the loop below.
                var doneOrTimeout = false

                // The callback records the item's outcome; failures show their message as a toast,
                // and successes raise successCount.
                start(prepareBean) { isSuccessful: Boolean, msg: String? ->
                    //task流程
                    prepareBean.success = isSuccessful
                    if (!isSuccessful) {
                        //异常信息
                        showLongToast(msg)
                        logD(msg, tag)
                    } else {
                        successCount++
                    }

                    doneOrTimeout = true
                }

                // The loop ends on completion, stop or timeout: the check happens before the
                // increment, so there are 201 sleeps of 100 ms, about 20 s.
                var count = 0
                //在这里wait它
                while (true) {
                    if (doneOrTimeout) {
                        break
                    }
                    if (isStop) {
                        break
                    }
                    if (count > 200) {
                        //超时
                        break
                    }
                    count++
                    TimeUnit.MILLISECONDS.sleep(100)
                }

                // A timed-out item still counts as done here, but it is not counted as a success.
                return "done"
            }

            // After a stop, neither progress nor doneListener is touched.
            override fun onSuccess(result: Any?) {
                if (isStop) {
                    return
                }
                doneCount++
                val allCount = prepareList.size
                // Integer percent: for example, 2 of 3 done gives 200 / 3 = 66.
                dialog.downlaodProgress = doneCount * 100 / allCount
                if (doneCount >= allCount) {
                    // The counter is reset, and isDone is set before dismissing, so the dismiss
                    // listener does not treat this as a cancel.
                    doneCount = 0
                    this@ImageTranslationHelper.isDone = true
                    val completeLog = itTip + getStringRes(R.string.complete)
                    // The completion toast is shown only for batches of more than one image.
                    if (allCount > 1) {
                        showLongToast(completeLog)
                    }
                    logD(completeLog, tag)
                    // True when no item succeeded; for example, in a batch of 3 with 2 timeouts
                    // and 1 failure, allFailed is true.
                    val allFailed = successCount == 0
                    // When everything failed, the dismiss listener is removed before the dialog is
                    // closed.
                    if (allFailed) {
                        dialog.setOnDismissListener(null)
                    }
                    dialog.dismissMyself()
                    doneListener(allFailed)
                }
            }
        })
    }

    /**
     * 开始图像翻译的所有逻辑
     */
    private fun start(prepareBean: ImageTranslationPrepareBean, listener: (Boolean, String?) -> Unit) {
        // On stop the callback is never invoked; the waiting loop then ends through its own isStop
        // check.
        if (isStop) {
            return
        }
        // Runs on the main thread through the view's queue and first clears any overlay left from
        // an earlier run before checking the file.
        prepareBean.viewDraw.post {
            prepareBean.viewDraw.removeAllViews()

            if (FileUtils.isFileExists(prepareBean.imagePath)) {
                uploadImage(prepareBean, listener) //step 1 获取sign
            } else {
                listener(
                    false,
                    getPrefixMessage(prepareBean) + itErrorTip + " " + getStringRes(R.string.file_not_exist)
                )
            }
        }
    }

    /**
     * 第一步 请求配置接口获取sign
     */
    private fun uploadImage(prepareBean: ImageTranslationPrepareBean, listener: (Boolean, String?) -> Unit) {
        if (isStop) {
            return
        }
        // Step 1: requests the "translate_image" config; its sign authorizes the translation
        // request in step 2.
        RxResultHelper.getHttpObservable(context, baseAppApi.txconfig("translate_image")).subscribe(object : Observer<BaseBean<TXConfigBean>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                val isApiException = e is ApiException
                val msg: String? = if (isApiException) e.message else getStringRes(R.string.handle_failed_to_service)
                // Errors with code 1001 pass the server message through without the image prefix
                // and error tip; every other error gets both.
                if (isApiException && (e as ApiException).code == 1001) {
                    listener(false, msg)
                } else {
                    listener(
                        false,
                        getPrefixMessage(prepareBean) + itErrorTip + " " + msg
                    )
                }
            }

            override fun onNext(bean: BaseBean<TXConfigBean>) {
                // Only a successful response with data moves on to step 2; anything else ends the
                // item as a service failure.
                if (bean.isSuccessWithData()) {
                    val sign = bean.data!!.sign!!
                    imageTranslation(prepareBean, sign, listener) //step 2 请求翻译接口
                } else {
                    listener(
                        false,
                        getPrefixMessage(prepareBean) + itErrorTip + " " + getStringRes(R.string.handle_failed_to_service)
                    )
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     * 第二步 请求翻译接口
     */
    private fun imageTranslation(prepareBean: ImageTranslationPrepareBean, sign: String, listener: (Boolean, String?) -> Unit) {
        if (isStop) {   //防护
            return
        }
        // If the path cannot be turned into a file, the item fails here before any request is
        // built.
        val file = prepareBean.imagePath.toFile() ?: run {
            listener(
                false,
                getPrefixMessage(prepareBean) +
                        itErrorTip + " " + getStringRes(R.string.file_not_exist)
            )
            return
        }
        // 请求翻译接口
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM) // 表单类型
            .addFormDataPart("sign", sign)
            .addFormDataPart("from", prepareBean.src.code!!)
            .addFormDataPart("to", prepareBean.dst.code!!)
            .addFormDataPart("paste", prepareBean.paste ?: PASTE_DEFAULT)//"是否粘贴翻译后的文字，0：不粘贴，1：粘贴"
            .addFormDataPart("image", file.nameWithoutExtension, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        // Error handling matches uploadImage: code 1001 gives the raw message, everything else
        // gets the prefix and error tip.
        RxResultHelper.getHttpObservable(context, baseAppApi.imageTranslation(requestBody)).subscribe(object : Observer<BaseBean<ImageTranslationBean>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onError(e: Throwable) {
                val isApiException = e is ApiException
                val msg: String? = if (isApiException) e.message else getStringRes(R.string.handle_failed_to_service)
                if (isApiException && (e as ApiException).code == 1001) {
                    listener(false, msg)
                } else {
                    listener(
                        false,
                        getPrefixMessage(prepareBean) + itErrorTip + " " + msg
                    )
                }
            }

            override fun onNext(bean: BaseBean<ImageTranslationBean>) {
                //如果content为空 不论code是否是200 均提示没有识别到可翻译内容
                if (bean.isSuccessWithData() && bean.data != null && !bean.data!!.content.isNullOrEmpty()) {
                    // Drawing is posted to the parent, and the screenshot is posted again inside
                    // that, so the capture sees the overlay after layout.
                    val viewParent = prepareBean.viewDraw.parent as View
                    viewParent.post {
                        draw(prepareBean, bean.data!!)
                        viewParent.post {
                            // screenshot always invokes its callback, so the item is reported as
                            // successful even if saving the file failed.
                            screenshot(prepareBean) {
                                listener(true, null)
                            }
                        }
                    }
                } else {
                    //防护 异常值
                    listener(
                        false,
                        getPrefixMessage(prepareBean) + itErrorTip + " " + getStringRes(R.string.it_no_translatable_text_recognized)
                    )
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     *  绘制图片区域
     */
    private fun draw(prepareBean: ImageTranslationPrepareBean, translationBean: ImageTranslationBean) {
        // On stop nothing is stored or drawn.
        if (isStop) {
            return
        }
        // Any exception while building the overlay is swallowed, which can leave a partial overlay
        // on screen.
        runCatching {
            // The result is stored before the needDraw check, so screenshot can still save the
            // whole pasted image when drawing is turned off.
            prepareBean.translationResult = translationBean
            if (!prepareBean.needDraw) return

            // scale maps server pixel coordinates onto the view: for example, a 2000 px wide image
            // shown 500 px wide gives scale 4, so x=800 becomes a margin of 200. Only the width
            // ratio is used, and it is applied to both axes.
            val originSize = ImageUtils.getSize(prepareBean.imagePath)
            val actSize = getSizeScale(prepareBean)
            val scale = originSize[0].toFloat() / actSize[0].toFloat()

            when (prepareBean.paste ?: PASTE_DEFAULT) {
                // No pasted image: one text view per block, sized and rotated to fit its four
                // corners.
                PASTE_CLOSE -> {
                    translationBean.content!!.forEach {
                        //dst为空则不绘制
                        if ((it.dst ?: "").trim().isNotEmpty() && it.points != null && it.points!!.size == 4) {
                            val points = it.points!!

                            // Below API 26 a different layout is inflated, with a 6 sp minimum
                            // text size.
                            val tvTranslate = if (Build.VERSION.SDK_INT < 26) {
                                createTextViewLowVersion(prepareBean, it)
                            } else {
                                createTextView(prepareBean, it)
                            }
                            prepareBean.viewDraw.addView(tvTranslate)

                            // Points are read as top-left, top-right, bottom-right, bottom-left.
                            // Width is the longer of the top and bottom edges, and height is the
                            // longer of the right and left edges: for example,
                            // (10,20),(110,25),(112,65),(12,60) gives 100 by 40.
                            val widthPx = max(points[1].x - points[0].x, points[2].x - points[3].x)
                            val heightPx = max(points[2].y - points[1].y, points[3].y - points[0].y)
                            val topPx = points[0].y
                            val leftPx = points[0].x

                            // Size and position are set only when the params the view got from
                            // viewDraw are margin params.
                            tvTranslate.layoutParams?.let {
                                (it as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                                    layoutParams.width = (widthPx / scale).toInt()
                                    layoutParams.height = (heightPx / scale).toInt()
                                    layoutParams.topMargin = (topPx / scale).toInt()
                                    layoutParams.leftMargin = (leftPx / scale).toInt()
                                }
                            }

                            //旋转角度与原文一致
                            val angle = getAngle(points)
                            tvTranslate.rotation = angle.toFloat()
                        }
                    }
                }
                // Each block's pasted bitmap is placed at its top-left corner at the bitmap's own
                // size; only the position is divided by scale.
                PASTE_BLOCK -> {
                    translationBean.content!!.forEach {
                        if (it.points != null && it.points!!.size == 4) {
                            val points = it.points!!

                            val topPx = points[0].y
                            val leftPx = points[0].x

                            val pasteBlockImageBitmap = getPasteBlockImageBitmap(it)
                            // Blocks whose image is missing or does not decode are skipped.
                            if (pasteBlockImageBitmap.valid()) {
                                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                layoutParams.leftMargin = (leftPx / scale).toInt()
                                layoutParams.topMargin = (topPx / scale).toInt()
                                val imageView = AppCompatImageView(getActivity(prepareBean)).apply {
                                    setImageBitmap(pasteBlockImageBitmap)
                                }
                                prepareBean.viewDraw.addView(imageView, layoutParams)
                            }
                        }
                    }
                }
                // A single server-rendered bitmap fills viewDraw.
                PASTE_ALL -> {
                    //整体粘贴
                    val pasteAllImageBitmap = getPasteAllImageBitmap(translationBean)
                    if (pasteAllImageBitmap.valid()) {
                        val imageView = AppCompatImageView(getActivity(prepareBean)).apply {
                            setImageBitmap(pasteAllImageBitmap)
                        }
                        prepareBean.viewDraw.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }

            //有内容时才显示
            if (prepareBean.viewDraw.childCount > 0) {
                prepareBean.viewDraw.visibility = View.VISIBLE
            }
        }
    }

    //整张粘贴 把返回的base64图片转换成bitmap
    private fun getPasteAllImageBitmap(translationBean: ImageTranslationBean): Bitmap? {
        // Returns null when the server sent no pasted image; otherwise it decodes the base64 bytes
        // from offset 0.
        return if (!translationBean.pasteImg.isNullOrEmpty())
            ImageUtils.getBitmap(EncodeUtils.base64Decode(translationBean.pasteImg), 0) else null
    }

    //分块粘贴 把返回的base64图片转换成bitmap
    private fun getPasteBlockImageBitmap(itContentBean: ITContentBean): Bitmap? {
        return if (!itContentBean.pasteImg.isNullOrEmpty())
            ImageUtils.getBitmap(
                EncodeUtils.base64Decode(itContentBean.pasteImg),
                0
            ) else null
    }

    /**
     * 获取角度
     *
     * @param points 获取的坐标 x/y 四个点
     */
    private fun getAngle(points: List<ITPoint>): Double {
        // Uses only the top edge, from point 0 to point 1; screen y grows downward.
        val deltaX = points[1].x - points[0].x
        val deltaY = points[1].y - points[0].y

        val below = deltaY < 0

        val deltaYAbs = abs(deltaY)

        // A vertical rise smaller than 1 px counts as level.
        if (deltaYAbs < 1.0) { //一个像素为分界线
            return 0.0
        }

        //0-π 弧度
        val radian = atan2(deltaYAbs, deltaX)
        //0-180 角度
        val angle = (180 * radian) / Math.PI

        // Example: dx=100 and dy=-100 gives 45°, returned as 315, which is the same as tilting 45°
        // counterclockwise; dy=+100 returns 45, a clockwise tilt.
        return if (below) {
            360 - angle
        } else {
            angle
        }
    }

    /**
     * 截屏并保存为本地文件，如果成功会对prepareBean.resultPath赋值
     *
     * @param listener 完成后回调
     */
    private fun screenshot(prepareBean: ImageTranslationPrepareBean, listener: (() -> Unit)? = null) {
        // Even when skipped, the callback still fires, so the waiting task is released.
        if (isStop || !prepareBean.needScreenshot) {
            listener?.invoke()
            return
        }
        runCatching {
            // A new timestamped path is used on each call, so resultPath always points at the
            // latest save.
            val filePath = getITResultFile(prepareBean.viewDraw.context, prepareBean.index)
            var handled = false

            //优先使用接口返回的整图保存
            val paste = (prepareBean.paste ?: PASTE_DEFAULT)
            val pasteAllImageBitmap = prepareBean.translationResult
            // In whole-image mode, the server image is saved directly at its own resolution,
            // without capturing the view.
            if (paste == PASTE_ALL && pasteAllImageBitmap != null) {
                //分支1
                val resultBitmap = getPasteAllImageBitmap(pasteAllImageBitmap)
                handled = resultBitmap.valid() && ImageUtils.save(resultBitmap, filePath, Bitmap.CompressFormat.PNG)
                if (handled) {
                    prepareBean.resultPath = filePath
                    logE("screenshot success by pasteImg-> index=${prepareBean.index} filePath=$filePath", tag)
                }
            }

            //分支2 截取view
            if (!handled) {
                val viewParent = if (paste == PASTE_ALL) prepareBean.viewDraw else prepareBean.viewDraw.parent
                val act = viewParent as View
                val bitmap = ImageUtils.view2Bitmap(act)
                // If the view yields no bitmap, nothing is saved, no toast is shown and resultPath
                // stays unchanged.
                if (bitmap.valid()) {
                    val result = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG)
                    if (result) {
                        prepareBean.resultPath = filePath
                        logE("screenshot success by view2Bitmap-> index=${prepareBean.index} filePath=$filePath", tag)
                    } else {
                        showLongToast(getPrefixMessage(prepareBean) + itErrorTip + " " + getStringRes(R.string.it_save_image_filed))
                    }
                }
            }
        }

        // Runs after runCatching, so the callback fires even when saving threw.
        listener?.invoke()
    }

    /**
     * 退出并销毁
     */
    fun destroy() {
        // Sets the stop flag and clears the overlays; tasks already submitted are not cancelled
        // but notice isStop at their next check.
        runCatching {
            isStop = true
            doneCount = 0
            successCount = 0
            isDone = false

            prepareList.forEach {
                it.viewDraw.removeAllViews()
                it.viewDraw.visibility = View.GONE
            }
        }
    }

    private fun getSizeScale(prepareBean: ImageTranslationPrepareBean): IntArray {
        // For an ImageTranslationImageView, viewDraw's margins and size are copied from mActLeft,
        // mActTop, mActWidth and mActHeight so the overlay covers that region. mActWidth by
        // mActHeight is returned as the size used for scale.
        if (prepareBean.viewShow is ImageTranslationImageView) {
            prepareBean.viewDraw.layoutParams?.let {
                (it as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    val mImageTranslationImageView = prepareBean.viewShow as ImageTranslationImageView
                    layoutParams.width = mImageTranslationImageView.mActWidth
                    layoutParams.height = mImageTranslationImageView.mActHeight
                    layoutParams.leftMargin = mImageTranslationImageView.mActLeft
                    layoutParams.topMargin = mImageTranslationImageView.mActTop
                }
            }
            return intArrayOf(
                (prepareBean.viewShow as ImageTranslationImageView).mActWidth,
                (prepareBean.viewShow as ImageTranslationImageView).mActHeight
            )
        } else {
            // Any other view uses its full measured width and height.
            return intArrayOf(
                prepareBean.viewShow.width,
                prepareBean.viewShow.height
            )
        }
    }

    /**
     * 旧版本低于26使用兼容控件 AutoResizeTextView
     */
    private fun createTextViewLowVersion(prepareBean: ImageTranslationPrepareBean, it: ITContentBean): AppCompatTextView {
        // layoutInflater > inflate > bindView
        val viewBinding = LayoutImageTranslationTextViewV2Binding.inflate(getLayoutInflater(prepareBean))

        //修改tv的数据和属性
        val mView = viewBinding.tvTranslation
        // The 6 sp minimum is converted to pixels with the view's display metrics.
        mView.minTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            6f,
            mView.resources.displayMetrics
        )
        mView.text = it.dst

        return viewBinding.tvTranslation
    }

    /**
     * 高版本
     */
    private fun createTextView(prepareBean: ImageTranslationPrepareBean, it: ITContentBean): AppCompatTextView {
        // layoutInflater > inflate > bindView
        val viewBinding = LayoutImageTranslationTextViewBinding.inflate(getLayoutInflater(prepareBean))

        //修改tv的数据和属性
        viewBinding.tvTranslation.text = it.dst

        return viewBinding.tvTranslation
    }

    private fun getLayoutInflater(prepareBean: ImageTranslationPrepareBean): LayoutInflater = getActivity(prepareBean).layoutInflater
    /**
     * Falls back to the top activity when viewDraw's context is not itself an Activity.
     */
    private fun getActivity(prepareBean: ImageTranslationPrepareBean): Activity =
        if (prepareBean.viewDraw.context is Activity) {
            prepareBean.viewDraw.context as Activity
        } else {
            ActivityUtils.getTopActivity()
        }

    /**
     * A single-image batch gets no prefix; larger batches prefix each message with the item's
     * index.
     */
    private fun getPrefixMessage(prepareBean: ImageTranslationPrepareBean) =
        if (prepareList.size == 1) "" else "第${prepareBean.index}张"

    /**
     * One batch item: input path, languages and views, plus the result, saved path and success
     * flag filled in as it is processed. The views are marked transient so JVM serialization skips
     * them.
     */
    data class ImageTranslationPrepareBean(
        var index: Int, //序号
        val imagePath: String,
        val src: ImageTranslationTypeBean,
        var dst: ImageTranslationTypeBean,
        @Transient var viewShow: View,
        @Transient var viewDraw: ViewGroup,

        var translationResult: ImageTranslationBean? = null,
        var resultPath: String? = null,

        var needDraw: Boolean = true,
        var needScreenshot: Boolean = true,
        var paste: String? = PASTE_DEFAULT,
        var success: Boolean = false, //本次任务是否成功
    )
}
