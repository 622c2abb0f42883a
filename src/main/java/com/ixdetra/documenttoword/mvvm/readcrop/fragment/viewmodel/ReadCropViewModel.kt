/*
 * Holds the crop screen's state in LiveData fields and writes a stored image out as a PNG file
 * through an RxJava pipeline. Callers set the state in one call with abc and subscribe to
 * getCropResult for the saved path.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.fragment.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ImageUtils
import com.ixdetra.documenttoword.mvvm.readcrop.crop.ImageCropResult
import com.jalmebex.libcore.mvvm.BaseViewModel

import io.reactivex.Observable

import java.io.File

class ReadCropViewModel(application: Application) : BaseViewModel(application) {
    val rotateDegree = MutableLiveData<Int>()
    val index = MutableLiveData<Int>()
    val rectF = MutableLiveData<RectF>()
    val isb = MutableLiveData<Boolean>()
    val imageCropResult = MutableLiveData<ImageCropResult>()

    /**
     * rotateDegree is assigned last because setValue notifies observers at once, so an observer of
     * rotateDegree already sees the new index, rectF and isb.
     */
    fun abc(rotateDegree: Int, index: Int, rectF: RectF?, isb: Boolean) {
        this.index.value = index
        this.rectF.value = rectF
        this.isb.value = isb
        this.rotateDegree.value = rotateDegree
    }

    // Loads the bitmap at resId, saves it as PNG to path and emits the saved file's path.
    fun getCropResult(resId: String, path: String): Observable<String> {
        // Loading and saving run only when the Observable is subscribed, on the subscriber's
        // scheduler, and the true flag recycles the bitmap after it is saved.
        return Observable.just(resId).map { resultId ->
            val file = File(path)
            val bitmap = ImageUtils.getBitmap(resultId)
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true)
            file.toString()
        }
    }
}
