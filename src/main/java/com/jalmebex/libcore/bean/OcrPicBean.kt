/*
 * Carries one detected text item: an extra info string, its confidence, the text, a bounding
 * rectangle as an ItemPolygonBean and a list of PolygonBean points. It is packed into a Parcel
 * field by field. The reading constructor must read values in the exact order that writeToParcel
 * writes them.
 */
package com.jalmebex.libcore.bean

import android.os.Parcel
import android.os.Parcelable

data class OcrPicBean (
    var AdvancedInfo:String?,
    var Confidence: Double,
    var DetectedText: String?,
    var ItemPolygon: ItemPolygonBean?,

    var Polygon: List<PolygonBean>?

) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readParcelable(ItemPolygonBean::class.java.classLoader),
        // a null list is written as -1 and read back as null
        parcel.readArrayList(PolygonBean::class.java.classLoader) as List<PolygonBean>?
    ){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AdvancedInfo)
        parcel.writeDouble(Confidence)
        parcel.writeString(DetectedText)
        // A null ItemPolygon is written as a null marker, and readParcelable turns it back into
        // null.
        parcel.writeParcelable(ItemPolygon, flags)
        // writeList writes each PolygonBean through its own Parcelable methods, so PolygonBean
        // must stay Parcelable.
        parcel.writeList(Polygon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OcrPicBean> {
        override fun createFromParcel(parcel: Parcel): OcrPicBean {
            return OcrPicBean(parcel)
        }

        override fun newArray(size: Int): Array<OcrPicBean?> {
            return arrayOfNulls(size)
        }
    }
}
