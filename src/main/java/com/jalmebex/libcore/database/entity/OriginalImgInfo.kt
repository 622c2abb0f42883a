/*
 * Holds one image's processing record: the original path, the processed file path, the result
 * text, a display name and a result path. Data binding can observe it through showResultInfo, and
 * it can travel in a Parcel.
 */
package com.jalmebex.libcore.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalmebex.libcore.BR

class OriginalImgInfo() : BaseObservable(), Parcelable {
    var originalPath: String? = null

    var dealWithFilePath: String? = null

    var resultInfo:String? = null

    @Bindable
    var showResultInfo:String? = null
    set(value) {
        field = value
        notifyPropertyChanged(BR.showResultInfo)
    }
    var showName:String? = null

    var resultPath:String? = null

    /**
     * The reads must follow writeToParcel's order exactly. showName comes before showResultInfo on
     * both sides, and swapping either side alone would put each value in the other's field.
     */
    constructor(parcel: Parcel) : this() {
        originalPath = parcel.readString()
        dealWithFilePath = parcel.readString()
        resultInfo = parcel.readString()
        showName = parcel.readString()
        showResultInfo = parcel.readString()
        resultPath = parcel.readString()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalPath)
        parcel.writeString(dealWithFilePath)
        parcel.writeString(resultInfo)
        parcel.writeString(showName)
        parcel.writeString(showResultInfo)
        parcel.writeString(resultPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the two display fields appear here. The paths and resultInfo are left out.
     */
    override fun toString(): String {
        return "OriginalImgInfo(showResultInfo=$showResultInfo, showName=$showName)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static creator that Parcelable unmarshalling
     * looks for.
     */
    companion object CREATOR : Parcelable.Creator<OriginalImgInfo> {
        override fun createFromParcel(parcel: Parcel): OriginalImgInfo {
            return OriginalImgInfo(parcel)
        }

        override fun newArray(size: Int): Array<OriginalImgInfo?> {
            return arrayOfNulls(size)
        }
    }


}
