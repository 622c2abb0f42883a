/*
 * Builds the app's storage paths and starts its export jobs. The path getters join a root (the
 * external storage root or the directory from FileUtil.getFilesPath) with fixed folder names, some
 * picked by an integer type code. Most of them create the directory with
 * FileUtils.createOrExistsDir before returning it. Most export entry points share one pattern:
 * make an empty Job holder, build a progress dialog whose cancel listener receives that holder,
 * launch the worker coroutine in the caller's scope, then store the Job in the holder. The
 * remaining helpers save a bitmap as JPEG, build time-stamped file names and open a folder through
 * a system intent.
 */
package com.jalmebex.libcore.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.bean.ExportFileInofBean
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.DownloadProgressDialog
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

/**
 * 存放在sdcard的路径
 */
object SaveFilePathUtils {

    private const val TAG = "SaveFilePathUtils"

    @JvmStatic
    fun getPermentPath(context: Context?): String {
        // Rooted at the shared external storage directory rather than app storage; the directory
        // is created if absent on every call.
        val permentPath = Environment.getExternalStorageDirectory().path +
                File.separator + "迅捷扫描王" + File.separator
        FileUtils.createOrExistsDir(permentPath)
        return permentPath
    }

    @JvmStatic
    fun getFengMianPath(context: Context?): String {
        val fengMianPath = FileUtil.getFilesPath(context) +
                File.separator + "封面图片" + File.separator
        FileUtils.createOrExistsDir(fengMianPath)
        return fengMianPath
    }

    /** 获取导出路径  */
    @JvmStatic
    fun getExportPath(context: Context?): String {
        val exportPath = Environment.getExternalStorageDirectory().path +
                File.separator + "xjscan_files" + File.separator
        FileUtils.createOrExistsDir(exportPath)
        return exportPath
    }

    @JvmStatic
    fun getDetailExportPath(context: Context?, type: Int): String {
        val path: String
        // Types 1 to 4 each get their own subfolder under the export folder, and every other value
        // (5, 0, negatives) falls to the pdf-to-text folder. For example, type 3 yields
        // <root>/xjscan_files/文档扫描/.
        path= when(type){
            1 ->{
                Environment.getExternalStorageDirectory().path +
                        File.separator + "xjscan_files" + File.separator + "文字识别" + File.separator
            }
            2 ->{
                Environment.getExternalStorageDirectory().path +
                        File.separator + "xjscan_files" + File.separator + "表格识别" + File.separator
            }
            3 ->{
                Environment.getExternalStorageDirectory().path +
                        File.separator + "xjscan_files" + File.separator + "文档扫描" + File.separator
            }
            4 ->{
                Environment.getExternalStorageDirectory().path +
                        File.separator + "xjscan_files" + File.separator + "图片翻译" + File.separator
            }
            else ->{
                Environment.getExternalStorageDirectory().path +
                        File.separator + "xjscan_files" + File.separator + "pdf转文字" + File.separator
            }
        }
        FileUtils.createOrExistsDir(path)
        return path
    }

    @JvmStatic
    fun getTempExportPath(mContent: Context?, type: Int, isAddTime:Boolean=false): String {
        // 传入的对象为Fragment时取其宿主Context
        val context = if ((mContent as Any?) is Fragment) (mContent as Any as Fragment).requireContext() else mContent
        // Same type mapping as getDetailExportPath, but under a "cache" folder inside the
        // FileUtil.getFilesPath directory instead of shared storage.
        var path = when(type){
            1 ->{
                FileUtil.getFilesPath(context) +
                        File.separator + "cache" + File.separator + "文字识别" + File.separator
            }
            2 ->{
                FileUtil.getFilesPath(context) +
                        File.separator + "cache" + File.separator + "表格识别" + File.separator
            }
            3 ->{
                FileUtil.getFilesPath(context) +
                        File.separator + "cache" + File.separator + "文档扫描" + File.separator
            }
            4 ->{
                FileUtil.getFilesPath(context) +
                        File.separator + "cache" + File.separator + "图片翻译" + File.separator
            }
            else ->{
                FileUtil.getFilesPath(context) +
                        File.separator + "cache" + File.separator + "pdf转文字" + File.separator
            }
        }
        if(isAddTime){
            // Nests a millisecond-timestamp folder under the type folder, so calls made in
            // different milliseconds get separate folders, e.g. type 2 gives
            // .../cache/表格识别/<millis>/.
            path = "$path${File.separator}${System.currentTimeMillis()}${File.separator}"
        }
        // Runs after the timestamp is appended, so the nested folder itself is created, not just
        // the type folder.
        FileUtils.createOrExistsDir(path)
        return path
    }

    /**
     * 导出文件
     */
    fun exportFile(context: Context, datas: ArrayList<File>, viewmodelScope: CoroutineScope) {
        // The holder exists before the dialog so the cancel listener can be built around it; its
        // element stays null until launch returns and fills it.
        val exportFileJob = Ref.ObjectRef<Job?>()
        val downloadProgressDialog = showExportDialog(context, datas.size, true, ExportFileCancelListener(exportFileJob))
        // No dispatcher is given, so the worker runs on the scope's default dispatcher while the
        // dialog is already showing.
        exportFileJob.element = viewmodelScope.launch {
            exportFileTask(datas, downloadProgressDialog, context)
        }
    }

    suspend fun getUniqueFileName(parentPath: String, fileNoExtensionName: String
                                  , fileExtension: String, count: Int = 1, viewmodelScope: CoroutineScope): String {
        // Ref holders let UniqueFileNameScope write back the chosen name and counter, which this
        // function reads after the coroutine finishes.
        val resultName = Ref.ObjectRef<String>()
        // Nothing is inserted between the parts, so parentPath must end with a separator and
        // fileExtension must carry its dot: "/a/" + "doc" + ".pdf" gives "/a/doc.pdf".
        resultName.element = "$parentPath$fileNoExtensionName$fileExtension"
        val counts = Ref.IntRef()
        counts.element = count
        // 文件已存在时在名字后追加"_副本"和序号，直到不重名
        val uniqueFileNameScope = UniqueFileNameScope(resultName, counts, parentPath, fileNoExtensionName, fileExtension)
        // Resolution runs on the IO dispatcher, and join suspends the caller until it completes,
        // so the value returned below is the final resolved name.
        viewmodelScope.launch(Dispatchers.IO) {
            with(uniqueFileNameScope) { resolve() }
        }.join()
        return resultName.element
    }

    @JvmStatic
    fun deleteCacheFile(context: Context,vimodelScope: CoroutineScope){
        vimodelScope.launch(Dispatchers.IO) {
            // deleteAllInDir removes the contents of the cache folder but keeps the folder itself;
            // the work runs on IO and the caller does not wait for it.
            FileUtils.deleteAllInDir(getDefaultTempPath(context))
        }
    }

    fun getDownloadAddressPath(context: Context): String? {
        val downloadAddressPath = FileUtil.getFilesPath(context) + File.separator + "文件下载" + File.separator
        FileUtils.createOrExistsDir(downloadAddressPath)
        return downloadAddressPath
    }

    /**
     * Takes Any so that either an Activity or a Fragment can be passed; a Fragment goes through
     * requireContext, which throws if it is not attached. Any other value, including null or a
     * non-Activity Context, yields an empty string.
     */
    fun getDefaultTempPath(context: Any?, isAddLastSeperator: Boolean? = true): String? {
        val path: String = when (context) {
            is Activity -> {
                // The flag only controls the trailing separator: true gives .../cache/ and false
                // gives .../cache.
                if (isAddLastSeperator!!)
                    FileUtil.getFilesPath(context as Context) + File.separator + "cache" + File.separator
                else
                    FileUtil.getFilesPath(context as Context) + File.separator + "cache"
            }
            is Fragment -> {
                if (isAddLastSeperator!!)
                    FileUtil.getFilesPath(context.requireContext()) + File.separator + "cache" + File.separator
                else
                    FileUtil.getFilesPath(context.requireContext()) + File.separator + "cache"
            }
            else -> ""
        }
        path?.let {
            FileUtils.createOrExistsDir(path)
        }
        return path
    }

    fun getFileNameWithTime(): String {
        return TimeUtils.getTimeWithSecond(Date())
    }

    fun getFileNameWithFunction(type: Int): String {
        // Unlike the path getters, type 5 has its own prefix here, and any other value returns the
        // bare time string with no prefix; e.g. type 2 gives "表格识别_" followed by the time.
        return when (type) {
            1 -> {
                "文字识别_${getFileNameWithTime()}"
            }
            2 -> {
                "表格识别_${getFileNameWithTime()}"
            }
            3 -> {
                "文档扫描_${getFileNameWithTime()}"
            }
            4 -> {
                "图片翻译_${getFileNameWithTime()}"
            }
            5 -> {
                "pdf转文字_${getFileNameWithTime()}"
            }
            else -> {
                "${getFileNameWithTime()}"
            }
        }
    }

    @JvmStatic
    fun getDocumentPreviewTemp(context: Context) : String{
        // Unlike the other getters, this neither adds a trailing separator nor creates the
        // directory.
        val path = FileUtil.getFilesPath(context) + File.separator + "TbsReaderTemp"
        return path
    }


    /**
     * 导出全部文件夹
     * 1.文字识别
     * 2.表格识别
     * 3.文档扫描
     * 4.图片翻译
     * 5.pdf转文字
     */
    fun exportAllFolder(context: Context, datas: ArrayList<RecordInfoBean>, discriminateDao: DiscriminateDao, viewmodelScope: CoroutineScope) {
        val exportFileJob = Ref.ObjectRef<Job?>()
        // Progress maximum is the number of records being exported.
        val downloadProgressDialog = showExportDialog(context, datas.size, true, ExportJobCancelListener(exportFileJob))
        exportFileJob.element = viewmodelScope.launch {
            // Passes this, the launched coroutine's own scope, so work the worker starts there
            // belongs to the cancellable job.
            exportAllFolderItems(datas, downloadProgressDialog, context, this, discriminateDao)
        }
    }

    /** 导出进度弹窗，取消时由 listener 取消导出任务 */
    private fun showExportDialog(context: Context, max: Int, isShowLoading: Boolean, listener: CusKeyValueInterface): DownloadProgressDialog {
        val downloadProgressDialog = DownloadProgressDialog(context)
        // When loading is off, the dialog is built but neither configured nor shown; it is still
        // returned so workers always receive a non-null dialog.
        if (isShowLoading) {
            downloadProgressDialog.hp_process.max = max
            downloadProgressDialog.tv_content_type.text = "导出中..."
            downloadProgressDialog.setShowPercent(false)
            downloadProgressDialog.setCusKeyValueInterface(listener)
            downloadProgressDialog.show()
        }
        return downloadProgressDialog
    }

    /**
     * 导出Excel
     */
    fun exportExcel(context: Context, recordInfoBean: RecordInfoBean, viewmodelScope: CoroutineScope) {
        // No dialog is shown and the Job is not kept, so nothing here can cancel this export.
        viewmodelScope.launch {
            exportExcelTask(this, recordInfoBean, context)
        }
    }

    fun exportDocumentScan(context: Context, datas: ArrayList<OriginalImgInfo>, folderName: String, isShowLoading: Boolean = false, viewmodelScope: CoroutineScope) {
        val exportFileJob = Ref.ObjectRef<Job?>()
        // Progress maximum is fixed at 1 whatever the number of images.
        val downloadProgressDialog = showExportDialog(context, 1, isShowLoading, ExportJobCancelListener(exportFileJob))
        exportFileJob.element = viewmodelScope.launch {
            exportDocumentScanCoroutine(isShowLoading, downloadProgressDialog, datas, context)
        }
    }

    /**
     * 导出图片中的表格信息到Excel文件
     */
    fun exportImg2Excle(context: Context, datas: ArrayList<OriginalImgInfo>, folderName: String, isShowLoading: Boolean = false, viewmodelScope: CoroutineScope) {
        val exportFileJob = Ref.ObjectRef<Job?>()
        // Apart from the listener class and the worker called, this entry point and the ones below
        // follow the same holder, dialog and launch steps.
        val downloadProgressDialog = showExportDialog(context, datas.size, isShowLoading, ExportImg2ExcleCancelListener(exportFileJob))
        exportFileJob.element = viewmodelScope.launch {
            exportImg2ExcleTask(this, isShowLoading, downloadProgressDialog, datas, context)
        }
    }

    /**
     * 导出图片中的表格信息到Excel文件(单个文件保存)
     */
    fun exportImg2ExcleNoCopy(context: Context, datas: ArrayList<OriginalImgInfo>, folderName: String, isShowLoading: Boolean = false, viewmodelScope: CoroutineScope) {
        val exportFileJob = Ref.ObjectRef<Job?>()
        val downloadProgressDialog = showExportDialog(context, datas.size, isShowLoading, ExportImg2ExcleNoCopyCancelListener(exportFileJob))
        exportFileJob.element = viewmodelScope.launch {
            finishImg2ExcleExport(isShowLoading, downloadProgressDialog, datas, context)
        }
    }

    /**
     * 导出PDF文件转换成WORD文件
     */
    fun exportPdfToWord(context: Context, datas: ArrayList<OriginalImgInfo>, fileName: String, isShowLoading: Boolean = false, type: Int, viewmodelScope: CoroutineScope) {
        val exportFileJob = Ref.ObjectRef<Job>()
        val downloadProgressDialog = showExportDialog(context, datas.size, isShowLoading, ExportPdfToWordCancelListener(exportFileJob))
        exportFileJob.element = viewmodelScope.launch {
            finishPdfToWordExport(isShowLoading, downloadProgressDialog, datas, context, type)
        }
    }

    /**
     * 导出文字识别的功能数据
     * @param context   Context 上下文
     * @param id        Long 页面的ID
     * @param folderName    String 文件的名字
     * @param isShowLoading Boolean 是否显示加载提示
     */
    fun exportCharacterRecognition(context: Context, id: Long, count: Int, folderName: String
                                   , isShowLoading: Boolean = false, originalImgInfos: ArrayList<OriginalImgInfo>
                                   , discriminateDao: DiscriminateDao, viewmodelScope: CoroutineScope) {
        val exportFileJob = Ref.ObjectRef<Job>()
        // Progress maximum comes from count, not from the size of originalImgInfos.
        val downloadProgressDialog = showExportDialog(context, count, isShowLoading, ExportCharacterRecognitionCancelListener(exportFileJob))
        exportFileJob.element = viewmodelScope.launch {
            // Unlike exportAllFolder, the worker gets the outer viewmodelScope rather than the
            // launched coroutine's scope.
            exportCharacterRecognitionCoroutine(originalImgInfos, id, viewmodelScope, context, isShowLoading, downloadProgressDialog, discriminateDao)
        }
    }


    /**
     * 导出文件到系统的文件路径中
     */
    fun exportTranslationFile(context: Context, exportFileInofBean: ExportFileInofBean, suffixName: String, viewmodelScope: CoroutineScope) {
        // The loading dialog is shown before launch and handed to ExportTranslationFileTask
        // together with the export data.
        val loadingDialog = LoadingDialogUtil(context)
        loadingDialog.setLoadingText("导出中...")
        loadingDialog.showLoadingDialog(context)
        viewmodelScope.launch {
            ExportTranslationFileTask(loadingDialog, context, suffixName, exportFileInofBean).run()
        }
    }

    /**
     * 保存图片到权限路径内
     */
    fun saveImageToPrivatePath(context: Context?, bmp: Bitmap?, detailPath: String?) {
        if (bmp == null)
            return
        // A null or empty detailPath falls back to web_pic_<millis>.jpg under the permanent path;
        // otherwise detailPath is used as the full file path, not as a folder.
        val path = if (!detailPath.isNullOrEmpty()) detailPath else getPermentPath(context) + "web_pic_" + System.currentTimeMillis() + ".jpg"
        val file = File(path)
        try {
            Log.e(TAG, "开始保存图片")
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparency
            // is not preserved.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e(TAG, "保存图片失败:$e")
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "保存图片失败:$e")
        }
    }

    
    /**
     * 打开本地的详情文件夹路径
     */
    fun openLocalDetailDir(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) //路径不存在则直接返回
            return
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.DEFAULT")
        // NEW_TASK is required to start an activity from a Context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri: Uri =
                FileProvider.getUriForFile(context, "com.ixdetra.documenttoword.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "file/*")
        } else {
            // Older versions accept a raw file URI.
            intent.setDataAndType(Uri.fromFile(file), "file/*")
        }
        context.startActivity(intent)
    }
}
