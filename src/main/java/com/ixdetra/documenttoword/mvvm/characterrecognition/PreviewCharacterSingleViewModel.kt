/*
 * Holds one page's data and OCR items and turns them into display text. showImg loads the image
 * into the crop view and by default calls initialResult. initialResult fills showResultInfo only
 * when it is empty, so text already stored is kept.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.app.Application
import android.net.Uri
import com.jalmebex.libcore.bean.OcrPicBean
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.yalantis.ucrop.util.FileUtils
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File
import kotlin.math.abs

class PreviewCharacterSingleViewModel(application: Application) : BaseViewModel(application) {
    lateinit var data: OriginalImgInfo
    lateinit var parentViewModel: CharacterRecognitionViewModel

    var ocrPicBean: List<OcrPicBean>? = null

    fun getRightUri(path: String): Uri {
        return when {
            FileUtils.isContent(path) || FileUtils.isHasHttp(path) -> Uri.parse(path)
            else -> Uri.fromFile(File(path))
        }
    }

    fun showImg(showUri: Uri, gestureCropImageView: GestureCropImageView, isInitialData: Boolean = true) {
        // The same URI is passed as both input and output.
        gestureCropImageView.setImageUri(showUri, showUri, false)
        if (isInitialData) initialResult()
    }

    /**
     * 结果的初始化方法
     */
    fun initialResult() {
        // Requires data to be set first. Example: items with Y 100, 105 and 130 and texts A, B, C
        // give "AB\nC", since only the last gap exceeds 10. A null item list stores an empty
        // string, and an item without ItemPolygon throws.
        if (data.showResultInfo.isNullOrEmpty()) {//数据库中不存在的时候
            val buffer = StringBuffer()
            ocrPicBean?.forEachIndexed { i, item ->
                if (i != 0) {
                    if (abs(ocrPicBean!![i - 1].ItemPolygon!!.Y - item.ItemPolygon!!.Y) > 10f) {//行距大于10则换行
                        buffer.append("\n${item.DetectedText}")
                    } else {
                        buffer.append(item.DetectedText)
                    }
                } else {
                    buffer.append(item.DetectedText)
                }
            }
            data.showResultInfo = buffer.toString()
        }
    }
}
