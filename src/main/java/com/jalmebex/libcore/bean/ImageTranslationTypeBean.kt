/*
 * Pairs a nullable code with a name and makes the pair Parcelable, so it can be written to and
 * rebuilt from a Parcel.
 */
package com.jalmebex.libcore.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageTranslationTypeBean(
    val code: String?,
    val name: String?
) : Parcelable {
    /**
     * Reads code and then name, the same order in which writeToParcel writes them; if the two
     * orders differ, the values come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageTranslationTypeBean> {
        override fun createFromParcel(parcel: Parcel): ImageTranslationTypeBean {
            return ImageTranslationTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageTranslationTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
