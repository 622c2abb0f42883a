/*
 * Carries one capture's image paths (photo, crop, edited crop and others) with camera type, shot
 * index, file name and OCR results, and crosses Android component boundaries as a Parcelable.
 */
package com.ixdetra.documenttoword.bean

import android.os.Parcel
import android.os.Parcelable
import com.jalmebex.libcore.bean.OcrPicBean

data class ReadCropFileBean(
    var cameraFilePath: String? = null,//拍照的路径
    var readCropFilePath: String? = null,//截图的路径
    var readCropComFilePath: String? = null,//修改后截图的路径
    var imgToExcelFilePath: String? = null,
    var discernCropFilePath: String? = null,//识别页面修改后截图的路径
    var cameraType: Int = 0,//拍照类型
    var index: Int = 0,//拍多张照片下标
    var fileName: String? = null,//拍照生成的文件名
    var ocrPicBeans: MutableList<OcrPicBean> = mutableListOf()
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: five strings, two ints, a string, then the
     * list, so any reordering shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readArrayList(OcrPicBean::class.java.classLoader) as MutableList<OcrPicBean>
    )

    /**
     * Prefers the edited crop, then the crop, then the photo, skipping null or empty values; it
     * never consults imgToExcelFilePath or discernCropFilePath, and returns an empty string when
     * all three are unset.
     */
    fun getFinalPath(): String {
        return if (!readCropComFilePath.isNullOrEmpty()) readCropComFilePath!!
        else if (!readCropFilePath.isNullOrEmpty()) readCropFilePath!!
        else if (!cameraFilePath.isNullOrEmpty()) cameraFilePath!!
        else ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cameraFilePath)
        parcel.writeString(readCropFilePath)
        parcel.writeString(readCropComFilePath)
        parcel.writeString(imgToExcelFilePath)
        parcel.writeString(discernCropFilePath)
        parcel.writeInt(cameraType)
        parcel.writeInt(index)
        parcel.writeString(fileName)
        // Written as an untyped list; the parcel constructor reads it back using OcrPicBean's
        // class loader.
        parcel.writeList(ocrPicBeans)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the framework can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReadCropFileBean> {
        override fun createFromParcel(parcel: Parcel): ReadCropFileBean {
            return ReadCropFileBean(parcel)
        }

        override fun newArray(size: Int): Array<ReadCropFileBean?> {
            return arrayOfNulls(size)
        }

    }
}
