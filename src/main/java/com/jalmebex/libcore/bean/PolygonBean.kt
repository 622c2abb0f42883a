/*
 * Holds one point as X and Y doubles and parcels them. OcrPicBean keeps a list of these, so the
 * constructor's read order, X and then Y, must match writeToParcel.
 */
package com.jalmebex.libcore.bean

import android.os.Parcel
import android.os.Parcelable

data class PolygonBean(
    var X:Double,
    var Y:Double

) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(X)
        parcel.writeDouble(Y)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PolygonBean> {
        override fun createFromParcel(parcel: Parcel): PolygonBean {
            return PolygonBean(parcel)
        }

        override fun newArray(size: Int): Array<PolygonBean?> {
            return arrayOfNulls(size)
        }
    }
}
