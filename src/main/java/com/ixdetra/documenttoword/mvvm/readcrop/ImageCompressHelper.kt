/*
 * Compresses a list of cropped images one at a time and reports once, after every image has been
 * handled. The public start resets the counters, copies the list and submits one pool task per
 * image. Each task moves to the UI thread, checks that the source file exists, runs Luban into
 * compressFileDir, and then holds its worker thread until the compression callback fires. The
 * completion handler counts finished tasks and, when the count reaches the list size, calls
 * onListener with the updated list and raises isStop.
 */
package com.ixdetra.documenttoword.mvvm.readcrop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import java.io.File
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener

/**
 * 图片压缩 Helper
 */
class ImageCompressHelper(
    val context: Context,//上下文
    val cameraType: Int,//确定裁剪类型
    val onListener: ((isDone: Boolean, ocrList: List<ReadCropFileBean>, err: String) -> Unit)? = null//压缩任务完成监听器
    ) {

    //-------------- 变量定义 -------------------------------
    private val tag = javaClass.simpleName//TAG
    /**
     * Task indexes point into this list, and compression results are written back onto its beans.
     */
    var ocrList = mutableListOf<ReadCropFileBean>()//待压缩图片组
    /**
     * Counts every finished task, whether it compressed, failed or had no source file. With three
     * images, the third completion makes this 3 and fires the final callback.
     */
    private var doneCount:Int = 0//已处理完的计数，配合 size 判断任务是否全部完成
    private var successCount:Int = 0//成功的个数
    private var isStop: Boolean = false //任务是否已停止，true/结束，false/未结束
    var isDone:Boolean = false //是否压缩完成 true/完成，false/未完成
    private var FIXED_POOL_SIZE: Int = 1//线程个数
    var compressFileDir: String = ""//压缩目录
    /**
     * One thread means one image at a time, because each task keeps its thread until its own Luban
     * callback arrives.
     */
    private val fixedPool = ThreadUtils.getFixedPool(FIXED_POOL_SIZE)//线程池对象
    //-------------- 变量定义 -------------------------------

    /**启动压缩任务
     * ocrList:待压缩图片组
     * compressFileDir:压缩目录
     * */
    fun start(ocrList: List<ReadCropFileBean>,compressFileDir: String){
        isStop = false//重置停止信号
        doneCount = 0//重置任务计数
        successCount = 0//重置任务计数
        isDone =false//重置任务结束状态
        this.compressFileDir = compressFileDir
        this.ocrList.clear()//清空图片组

        // An empty input submits nothing, so onListener is never called for it.
        if(ocrList.isNotEmpty()){
            this.ocrList.addAll(ocrList)//装填图片组
            startWork()//启动任务
        }

    }

    /**开始工作*/
    private fun startWork() {
        if (ocrList.isNotEmpty()) {
            ocrList.forEachIndexed { index, ocrBean ->
                submitTask(ocrBean, index)
            }
            logD("submitTask done", tag)
        }
    }

    /**提交任务
     * @param ocrBean 任务数据
     * @param index 任务索引
     * */
    private fun submitTask(ocrBean: ReadCropFileBean, index: Int) {
        if (isStop) return


        fixedPool.submit(object : ThreadUtils.SimpleTask<Any>() {
            override fun doInBackground(): Any {
                var workDone = false
                var waitCount = 0
                // The callback only flips workDone, so success and failure both release the wait
                // loop below.
                start(ocrBean, index) { b, msg ->
                    logE("AworkDone" + workDone + " waitCount" + waitCount)
                    workDone = true
                    logE("BworkDone" + workDone + " waitCount" + waitCount)
                }
                logE("!workDone" + !workDone)
                //任务没有完成会一直等待
                while (!workDone) {
                    // Polls every 100 ms, keeping the worker thread busy until the callback sets
                    // workDone.
                    waitCount++
                    logE("!workDone" + !workDone)
                    TimeUnit.MILLISECONDS.sleep(100)
                }
                return "done"
            }

            override fun onSuccess(result: Any?) {
                //任务正常完成
                if (isStop) return
                // This runs when the background wait ends, not when compression succeeds, so
                // failed images still count here.
                doneCount++
                val size = ocrList.size
                logE("doneCount" + doneCount.toString() + "  size" + size)
                //是否全部完成判定
                if (doneCount >= size) {
                    doneCount = 0
                    this@ImageCompressHelper.isDone = true
                    logD("压缩完成", tag)
                    onListener?.invoke(true, ocrList, "")                    //停止所有线程
                    // Once set, any later task or callback from this run returns early.
                    isStop = true
                }


            }
        })
    }
    /**启动压缩
     *@param bean 任务数据
     *@param index 任务索引
     *@param listener 任务状态监听器
     * */

    private fun start(
        bean: ReadCropFileBean,
        index: Int,
        listener: (isSuccess: Boolean, e: String) -> Unit
    ) {
        if (isStop) return
        // The helper must be built with an Activity, because any other Context throws
        // ClassCastException at this cast.
        val act = context as Activity

        act.runOnUiThread {
            //检查待压缩文件是否存在
            if (FileUtils.isFileExists(bean.readCropFilePath)) {
                //压缩图片
                uploadImage(index, listener = listener)
            } else {
                // A missing source file still reports completion, so the waiting worker can move
                // on.
                listener(false, "")
            }
        }
    }
    /**压缩图片*/

    private fun uploadImage(
        imageIndex: Int,
        listener: (isSuccess: Boolean, e: String) -> Unit
    ) {
        if (isStop) return

        // Reads the path from the shared list by index rather than from the bean passed to the
        // private start, so the index must match that bean's position.
        Luban.with(context).load(ocrList[imageIndex]?.readCropFilePath)
            .ignoreBy(100)
            .setTargetDir(compressFileDir)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    // Stores the output path on the shared bean, which is the list that onListener
                    // later receives.
                    ocrList[imageIndex]?.readCropComFilePath = compressFile?.absolutePath
                    logE("compressFileDir$compressFileDir")
                    logE("compressFile==null${compressFile == null}")
                    logE("compressFile${compressFile?.path}")
                    logE("ocrList: ${GsonUtils.toJson(ocrList.toString())}")
                    listener(true, "")
                }

                override fun onError(index: Int, e: Throwable?) {
                    logE("onError}iamgeIndex:${imageIndex} e:${e}")
                    // The error is only logged, and the task still counts as done.
                    listener(false, "")
                }
            }).setRenameListener(object : OnRenameListener{
                override fun rename(filePath: String?): String {
                    logE("setRenameListener}${filePath}  :${ocrList[imageIndex]?.fileName + ".jpeg"}")
                    // Output takes the bean's fileName plus ".jpeg", so "scan1" becomes scan1.jpeg
                    // inside compressFileDir.
                    return ocrList[imageIndex]?.fileName + ".jpeg"
                }
            })
            .launch()
    }

}
