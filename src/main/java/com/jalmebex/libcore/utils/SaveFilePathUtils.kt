package com.jalmebex.libcore.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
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
import jxl.write.Label
import jxl.write.WritableWorkbook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * 存放在sdcard的路径
 */
object SaveFilePathUtils {

    private const val TAG = "SaveFilePathUtils"

    @JvmStatic
    fun getPermentPath(context: Context?): String {
        // This sits at the external storage root, not in app storage. The path is returned whether
        // or not the folder could be created.
        val permentPath = Environment.getExternalStorageDirectory().path +
                File.separator + "迅捷扫描王" + File.separator
        FileUtils.createOrExistsDir(permentPath)
        return permentPath
    }

    @JvmStatic
    fun getFengMianPath(context: Context?): String {
        // This lives under the app files path, unlike the external-storage folders around it.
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
        // Types 1 to 4 have their own folders. Every other value, including 5, falls into the
        // pdf转文字 folder.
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
        // These are the same five categories as getDetailExportPath, but they sit under the app
        // files path in a cache folder rather than on external storage.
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
            // A millisecond timestamp folder is appended so repeated exports of one type get
            // separate folders. Two calls within the same millisecond share one folder.
            path = "$path${File.separator}${System.currentTimeMillis()}${File.separator}"
        }
        FileUtils.createOrExistsDir(path)
        return path
    }

    /**
     * 导出文件
     */
    fun exportFile(context: Context, datas: ArrayList<File>, viewmodelScope: CoroutineScope) {
        var exportFileJob: Job? = null
        val downloadProgressDialog = DownloadProgressDialog(context)
        // The maximum equals the file count, and each iteration sets progress to index + 1, so the
        // bar is full after the last file.
        downloadProgressDialog.hp_process.max = datas.size
        downloadProgressDialog.tv_content_type.text = "导出中..."
        downloadProgressDialog.showPercent = false
        downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
            override fun trueOrConfirmFun(downloadId: Long) {
            }

            override fun falseOrCancelFun() {
                // Cancelling only acts once the job has been assigned and is still active. A tap
                // before launch finds null and does nothing.
                if (exportFileJob?.isActive == true)
                    exportFileJob?.cancel()
            }

        }
        // The dialog is anchored to the current top Activity, not to the context passed in.
        downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER,
            0, 0)
        exportFileJob = viewmodelScope.launch {
            datas.forEachIndexed { index, file ->
                val desFile = File(getExportPath(context) + "图片批量导出" + File.separator + file.name)
                desFile.mkdirs()
                if (!desFile.exists()) {
                    try {
                        FileUtils.copy(file, desFile)
                    } catch (e: Exception) {
                        // A failed copy opens the result screen with type 2 and an empty path. The
                        // loop then continues with the remaining files.
                        MyActivityUtil.startActivity(ExportFileResultActivity::class.java){
                            putInt(IntentConstants.EXPORTFILE_EXPORTTYPE,2)
                            putString(IntentConstants.EXPORTFILE_EXPORTPATH,"")
                        }
                    }

                }
                downloadProgressDialog.hp_process.progress = index + 1
            }
        }
    }

    suspend fun getUniqueFileName(parentPath: String, fileNoExtensionName: String
                                  , fileExtension: String, count: Int = 1, viewmodelScope: CoroutineScope): String {
        var resultFileName = "$parentPath$fileNoExtensionName$fileExtension"
        var newCount = count
        val job = viewmodelScope.launch(Dispatchers.IO) {
            // 文件已存在时在名字后追加序号，直到不重名
            while (File(resultFileName).exists()) {
                // The suffix starts at count and rises by one per clash. With count 1 and "a.pdf"
                // plus "a(1).pdf" present, the result is "a(2).pdf". The name is only checked,
                // never reserved.
                resultFileName = "$parentPath$fileNoExtensionName($newCount)$fileExtension"
                newCount++
            }
        }
        // join suspends the caller until the loop on IO has finished. This ensures the returned
        // name is the final, non-clashing one.
        job.join()
        return resultFileName
    }

    @JvmStatic
    fun deleteCacheFile(context: Context,vimodelScope: CoroutineScope){
        vimodelScope.launch(Dispatchers.IO) {
            // Only the contents are removed and the cache folder itself is kept. The path comes
            // from getDefaultTempPath, so the cache folder is resolved only when the passed
            // context is an Activity.
            FileUtils.deleteAllInDir(getDefaultTempPath(context))
        }
    }

    fun getDownloadAddressPath(context: Context): String? {
        val downloadAddressPath = FileUtil.getFilesPath(context) + File.separator + "文件下载" + File.separator
        FileUtils.createOrExistsDir(downloadAddressPath)
        return downloadAddressPath
    }

    fun getDefaultTempPath(context: Any?, isAddLastSeperator: Boolean? = true): String? {
        // Only an Activity or a Fragment resolves to the cache folder under the files path. Any
        // other value, including an Application context, gives an empty path.
        val path: String = when (context) {
            is Activity -> {
                // A nullable type is accepted, but passing null explicitly throws here. Only the
                // default or an explicit true/false is usable.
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
        // path is never null here, so the folder creation always runs, even for an empty path.
        path?.let {
            FileUtils.createOrExistsDir(path)
        }
        return path
    }

    fun getFileNameWithTime(): String {
        return TimeUtils.getTimeWithSecond(Date())
    }

    fun getFileNameWithFunction(type: Int): String {
        // Types 1 to 5 prefix the timestamp with the function name. Any other type yields the bare
        // timestamp.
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
        // Unlike the other paths, this one has no trailing separator and the folder is not
        // created.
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
        var exportFileJob: Job? = null
        val downloadProgressDialog = DownloadProgressDialog(context)
        downloadProgressDialog.hp_process.max = datas.size
        downloadProgressDialog.tv_content_type.text = "导出中..."
        downloadProgressDialog.showPercent = false
        //取消的时候，触发的操作
        downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
            override fun trueOrConfirmFun(downloadId: Long) {
            }

            override fun falseOrCancelFun() {
                if (exportFileJob?.isActive == true) {
                    exportFileJob?.cancel()
                }
            }

        }
        downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER, 0, 0)
        exportFileJob = viewmodelScope.launch {
            datas.forEachIndexed { index, recordInfoBean ->
                when (recordInfoBean.typeId.toInt()) {
                    1 -> {
                        //文字识别
                    }
                    2 -> {
                        //表格识别
                        val records = discriminateDao.getTableRecord(recordInfoBean.id)
                        records?.forEach {
                            // Each table record becomes its own .xls file, named after the record,
                            // inside a folder named after the parent record.
                            val excelFile = File("${SaveFilePathUtils.getExportPath(context)}${recordInfoBean.name}${File.separator}${it.name}.xls")
                            if (!excelFile.exists()) {
                                excelFile.mkdirs()
                            }
                            ExcelUtils.jsonToExcel(JSON.parseArray(it.textbrief, NewTableDataBackBean::class.java), excelFile)
                        }
                    }
                    3 -> {
                        //文档扫描
                        val img2Word = viewmodelScope.async(Dispatchers.IO) {
                            val datas = discriminateDao.queryAllDataById(recordInfoBean.id)
                            val documentFile = File("${SaveFilePathUtils.getExportPath(context)}${recordInfoBean.name}${File.separator}${recordInfoBean.name}.docx")
                            if (!documentFile.exists()) {
                                documentFile.mkdirs()
                            }
                            // More than one image uses the multi-image export. Otherwise datas[0]
                            // is read, which throws on an empty result and ends the whole export
                            // job.
                            if (datas.size > 1) {
                                WordUtils.exportMuiltImageToWord(documentFile, datas, context)
                            } else {
                                WordUtils.exportImageToWord(documentFile, datas[0], context)
                            }
                        }
                        img2Word.await()
                    }
                    4 -> {
                        //图片翻译
                        val imgTranslateDatas = discriminateDao.getImgTranslateRecordeByRecordId(recordInfoBean.id)
                        imgTranslateDatas.forEach {
                            //将图片复制到目标文件夹中
                            val transImgFile = File(it.transImgPath)
                            val oldFile = File(it.oldImgPath)
                            // Translated images go two levels deep under the record name and are
                            // prefixed with it.
                            val imgExportFile = File("${SaveFilePathUtils.getExportPath(context)}${recordInfoBean.name}${File.separator}${recordInfoBean.name}${File.separator}${recordInfoBean.name}-${transImgFile.name}")
                            if (!imgExportFile.exists()) {
                                imgExportFile.mkdirs()
                            }
                            FileUtils.copy(transImgFile, imgExportFile)
                            //对译前译后字段内容导入到word中
                            val textExportFile = File("${SaveFilePathUtils.getExportPath(context)}${recordInfoBean.name}${File.separator}${recordInfoBean.name}${File.separator}${recordInfoBean.name}.docx")
                            if (!textExportFile.exists()) {
                                textExportFile.mkdirs()
                            }
                            val transWordList = ArrayList<RecordTranslationBean>()
                            // Newlines become "&" and the text is then split on "&", so a literal
                            // "&" in the translation also starts a new entry. For example "a\nb&c"
                            // yields three entries: "a", "b", "c".
                            val s = it.translateContent.replace("\n", "&" , true) //变成一行数据
                            val split = s.split("&")
                            JSONArray.parseArray(JSON.toJSONString(split), String::class.java).forEach {
                                val wordBean = RecordTranslationBean("译后原文：", it)
                                transWordList.add(wordBean)
                            }

                            val oldWordList = ArrayList<RecordTranslationBean>()
                            it.sourceContent.split("\n").forEach {
                                val wordBean = RecordTranslationBean("译前原文：", it)
                                oldWordList.add(wordBean)
                            }
                            // Source lines come first and translated lines follow. The two groups
                            // are not interleaved line by line.
                            var allList = ArrayList<RecordTranslationBean>()
                            allList.addAll(oldWordList)
                            allList.addAll(transWordList)
                            // This write is launched on its own and not awaited, so the loop moves
                            // on and the progress bar advances before the document is written.
                            viewmodelScope.launch(Dispatchers.IO)  {
                                WordUtils.exportImageTranslation2Word(textExportFile, it, allList, oldImgFile = oldFile, context = context)
                            }
                        }
                    }
                    else -> {
                        //pdf转文字
                        var arrayList = ArrayList<OriginalImgInfo>()
                        val data = discriminateDao.queryAllDataById(recordInfoBean.id)
                        arrayList.addAll(data)
                        val exportDocumentFile = File("${getExportPath(context)}${recordInfoBean.name}${File.separator}${recordInfoBean.name}.docx")
                        if (!exportDocumentFile.exists()) {
                            exportDocumentFile.mkdirs()
                        }
                        if (arrayList.size > 1) {
                            // Like the translation branch, both exports here are launched without
                            // waiting. The success toast after the loop can appear while these
                            // documents are still being written.
                            viewmodelScope.launch(Dispatchers.IO) {
                                WordUtils.exportMuiltImageToWord(exportDocumentFile, arrayList, context)
                            }
                        } else {
                            viewmodelScope.launch(Dispatchers.IO) {
                                WordUtils.exportImageToWord(exportDocumentFile, arrayList[0], context)
                            }
                        }
                    }
                }
                downloadProgressDialog.hp_process.progress = index + 1
            }
            // This is reached only if the loop finishes without an exception or cancellation.
            // Branches that launch their own coroutines may still be writing files at this point.
            ToastUtils.showLong("导出成功！")
        }
    }

    /**
     * 导出Excel
     */
    fun exportExcel(context: Context, recordInfoBean: RecordInfoBean, viewmodelScope: CoroutineScope) {
        viewmodelScope.launch {
            val originalTableJsonData = recordInfoBean.originalTableJsonData
            val json = JSON.parseArray(originalTableJsonData, TableBean::class.java)
            val excelPath = getExportPath(context) + recordInfoBean.name + File.separator + recordInfoBean.name + ".xls"
            val desFile = File(excelPath)
            desFile.createNewFile()
            try {
                val os = WritableWorkbook.createWorkbook(desFile)
                json.forEachIndexed { index, tableBean ->  
                    // 3.创建Sheet工作表对象
                    val sheet = os.createSheet("Sheet${index + 1}", 0)
                    //把相同坐标的cell放到一块，然后将A1单元格格式设置成A、B、C就可以了
                    val datas = tableBean.dataArray
                    if (datas.size > 0) {
                        // This is the largest entry count among the values of datas, never below
                        // 1. For example, sizes 1, 3 and 2 give 3.
                        var maxItemCount = 1
                        for (value in datas.values) {
                            maxItemCount = Math.max(maxItemCount, value.size)
                        }

                        // When every entry holds a single cell, the sheet uses row 0 for the
                        // linenumber header and row 1 for content. Otherwise content goes to the
                        // row equal to its col key.
                        val isOnlyOne = (maxItemCount == 1)
                        var startCol = 0
                        for (temp in datas) {
                            val map = temp.value
                            map.forEach { col, u ->
                                val coloumName = u.linenumber
                                // The column is shifted left by startCol, which grows by
                                // maxItemCount after each entry of datas.
                                val readCol = col - startCol
                                if (isOnlyOne) //如果每一列只有一个数据-否则可能同一列有两个值
                                    sheet.addCell(Label(readCol, 0, coloumName))
                                val content = u.content
                                sheet.addCell(Label(readCol, if (isOnlyOne) 1 else col, content))
                            }
                            startCol += maxItemCount
                        }
                    }
                }
                // 7.写入
                os.write()
                // 8.关闭
                os.close()
                // This is reached only after the workbook has been written and closed.
                ToastUtils.showLong("导出成功！")
            } catch (e: Exception) {
                // Any failure while building or writing the workbook is only printed, and no toast
                // is shown.
                e.printStackTrace()
            }
        }

    }

    fun exportDocumentScan(context: Context, datas: ArrayList<OriginalImgInfo>, folderName: String, isShowLoading: Boolean = false, viewmodelScope: CoroutineScope) {
        var exportFileJob: Job? = null
        var downloadProgressDialog = DownloadProgressDialog(context)
        // When isShowLoading is false, the dialog is created but never shown. Progress is still
        // set on it, and the user has no way to cancel.
        if (isShowLoading) {
            downloadProgressDialog.hp_process.max = 1
            downloadProgressDialog.tv_content_type.text = "导出中..."
            downloadProgressDialog.showPercent = false
            downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
                override fun trueOrConfirmFun(downloadId: Long) {
                }

                override fun falseOrCancelFun() {
                    if (exportFileJob?.isActive == true) {
                        exportFileJob?.cancel()
                    }
                }

            }
            downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER, 0, 0)
        }
        exportFileJob = viewmodelScope.launch {
            // Type 3 names both the folder and the document "文档扫描_<time>".
            val exportName = getFileNameWithFunction(3)
            val documentExcelFile = File("${getExportPath(context)}${exportName}${File.separator}${exportName}.docx")
            if (!documentExcelFile.exists()) {
                documentExcelFile.mkdirs()
            }
            WordUtils.exportMuiltImageToWord(documentExcelFile, datas, context)
            downloadProgressDialog.hp_process.progress = 1
            if (isShowLoading)
                ToastUtils.showLong("导出成功！")
        }
    }

    /**
     * 导出图片中的表格信息到Excel文件
     */
    fun exportImg2Excle(context: Context, datas: ArrayList<OriginalImgInfo>, folderName: String, isShowLoading: Boolean = false, viewmodelScope: CoroutineScope) {
        var exportFileJob: Job? = null
        var downloadProgressDialog = DownloadProgressDialog(context)
        if (isShowLoading) {
            downloadProgressDialog.hp_process.max = 1
            downloadProgressDialog.tv_content_type.text = "导出中..."
            downloadProgressDialog.showPercent = false
            downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
                override fun trueOrConfirmFun(downloadId: Long) {
                }

                override fun falseOrCancelFun() {
                    if (exportFileJob?.isActive == true) {
                        exportFileJob?.cancel()
                    }
                }

            }
            downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER, 0, 0)
        }
        exportFileJob = viewmodelScope.launch {
            val exportName = getFileNameWithFunction(2)
            val desFile = File(getExportPath(context) + exportName + File.separator + exportName + ".xls")
            if (!desFile.exists()) {
                desFile.createNewFile()
            }
            val datas2 = ArrayList<NewTableDataBackBean>()
            Base64Util.jsonToExcel(datas2, desFile)
            downloadProgressDialog.hp_process.progress = 1
            if (isShowLoading)
                ToastUtils.showLong("导出成功！")
        }
    }

    /**
     * 导出图片中的表格信息到Excel文件(单个文件保存)
     */
    fun exportImg2ExcleNoCopy(context: Context, datas: ArrayList<OriginalImgInfo>, folderName: String, isShowLoading: Boolean = false, viewmodelScope: CoroutineScope) {
        var exportFileJob: Job? = null
        var downloadProgressDialog = DownloadProgressDialog(context)
        if (isShowLoading) {
            downloadProgressDialog.hp_process.max = 1
            downloadProgressDialog.tv_content_type.text = "导出中..."
            downloadProgressDialog.showPercent = false
            downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
                override fun trueOrConfirmFun(downloadId: Long) {
                }

                override fun falseOrCancelFun() {
                    if (exportFileJob?.isActive == true) {
                        exportFileJob?.cancel()
                    }
                }

            }
            downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER, 0, 0)
        }
        exportFileJob = viewmodelScope.launch {
            downloadProgressDialog.hp_process.progress = 1
            if (isShowLoading)
                ToastUtils.showLong("导出成功！")
        }
    }

    /**
     * 导出PDF文件转换成WORD文件
     */
    fun exportPdfToWord(context: Context, datas: ArrayList<OriginalImgInfo>, fileName: String, isShowLoading: Boolean = false, type: Int, viewmodelScope: CoroutineScope) {
        var exportFileJob: Job? = null
        val downloadProgressDialog = DownloadProgressDialog(context)
        if (isShowLoading) {
            downloadProgressDialog.hp_process.max = 1
            downloadProgressDialog.tv_content_type.text = "导出中..."
            downloadProgressDialog.showPercent = false
            downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
                override fun trueOrConfirmFun(downloadId: Long) {
                }

                override fun falseOrCancelFun() {
                    if (exportFileJob?.isActive == true) {
                        exportFileJob?.cancel()
                    }
                }

            }
            downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER, 0, 0)
        }
        exportFileJob = viewmodelScope.launch {
            // Type 2 goes to pdf转图片 and every other value goes to pdf转文字. The file name is just
            // the timestamp.
            val partName = when (type) {
                1 -> {
                    "pdf转文字"
                }
                2 -> {
                    "pdf转图片"
                }
                else -> {
                    "pdf转文字"
                }
            }
            val documentExcelFile = File("${getExportPath(context)}${partName}${File.separator}${getFileNameWithTime()}.docx")
            if (!documentExcelFile.exists()) {
                documentExcelFile.mkdirs()
            }
            WordUtils.exportMuiltImageToWord(documentExcelFile, datas, context)
            downloadProgressDialog.hp_process.progress = 1
            if (isShowLoading)
                ToastUtils.showLong("导出成功！")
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
        var exportFileJob: Job? = null
        val downloadProgressDialog = DownloadProgressDialog(context)
        if (isShowLoading) {
            // The maximum is count, not the list size. The bar only fills completely when the two
            // are equal.
            downloadProgressDialog.hp_process.max = count
            downloadProgressDialog.tv_content_type.text = "导出中..."
            downloadProgressDialog.showPercent = false
            downloadProgressDialog.cusKeyValueInterface = object : CusKeyValueInterface {
                override fun trueOrConfirmFun(downloadId: Long) {
                }

                override fun falseOrCancelFun() {
                    if (exportFileJob?.isActive == true) {
                        exportFileJob?.cancel()
                    }
                }

            }
            downloadProgressDialog.showAtLocation(ActivityUtils.getTopActivity().window.decorView, Gravity.CENTER,
                0, 0)
        }
        exportFileJob = viewmodelScope.launch {
            val exportName = getFileNameWithFunction(1)
            originalImgInfos.forEachIndexed { index, originalImgInfo ->
                val exportWordDocument = File(getExportPath(context) + exportName + File.separator + exportName + File.separator + "${exportName}-${index + 1}.docx")
                if (!exportWordDocument.exists()) {
                    exportWordDocument.mkdirs()
                }
                // A callback value of 0 shows a failure toast, but the loop continues and the
                // final success toast is still shown.
                WordUtils.exportImageToWord(exportWordDocument, originalImgInfo, context) { downValue ->
                    if (downValue == 0) {
                        ToastUtils.showShort("导出失败！")
                    }
                }
                downloadProgressDialog.hp_process.progress = index + 1
            }

            if (isShowLoading)
                ToastUtils.showLong("导出成功！")
        }
    }


    /**
     * 导出文件到系统的文件路径中
     */
    fun exportTranslationFile(context: Context, exportFileInofBean: ExportFileInofBean, suffixName: String, viewmodelScope: CoroutineScope) {
        val loadingDialog = LoadingDialogUtil(context)
        loadingDialog.setLoadingText("导出中...")
        loadingDialog.showLoadingDialog(context)
        viewmodelScope.launch {
            val partName = when (suffixName) {
                // An unrecognised suffix is exported into the pdf folder.
                AppConstants.EXPORT_WORD ->
                    "word"
                AppConstants.EXPORT_EXCEL ->
                    "excel"
                AppConstants.EXPORT_TXT ->
                    "txt"
                AppConstants.EXPORT_OFD ->
                    "ofd"
                else ->
                    "pdf"
            }
            val file = File(exportFileInofBean.filePath)
            if (file.exists()) {
                // Files are grouped per format under xjwdxf in the export root. An existing file
                // with the same name is overwritten, because outputStream truncates it.
                val exportFile = File("${SaveFilePathUtils.getExportPath(context)}xjwdxf/$partName/${exportFileInofBean.fileSimpleName}")
                if (!exportFile.exists()) {
                    exportFile.createNewFile()
                }
                exportFile.outputStream().use { os ->
                    file.readBytes().let {
                        os.write(it)
                        os.flush()
                    }
                }
            }
            //通知主线程更新
            launch(Dispatchers.Main) {
                // The result reflects only whether the source file exists, not whether the copy
                // succeeded.
                val result = if (file.exists()) true else false
                loadingDialog.dimssLoadingDialog()
                if (result)
                    ToastUtils.showLong("导出成功")
                else
                    ToastUtils.showLong("导出失败")
            }
        }
    }

    /**
     * 保存图片到权限路径内
     */
    fun saveImageToPrivatePath(context: Context?, bmp: Bitmap?, detailPath: String?) {
        if (bmp == null)
            return
        // A null or empty detailPath falls back to the permanent folder with a
        // web_pic_<millis>.jpg name.
        val path = if (!detailPath.isNullOrEmpty()) detailPath else getPermentPath(context) + "web_pic_" + System.currentTimeMillis() + ".jpg"
        val file = File(path)
        try {
            Log.e(TAG, "开始保存图片")
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting. JPEG keeps no transparency.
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
        // A missing path is ignored silently, and no chooser is shown.
        if (!file.exists()) //路径不存在则直接返回
            return
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.DEFAULT")
        // The flag is needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri: Uri =
                FileProvider.getUriForFile(context, "com.ixdetra.documenttoword.fileprovider", file)
            // This lets the receiving app read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "file/*")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "file/*")
        }
        context.startActivity(intent)
    }
}
