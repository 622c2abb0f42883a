/*
 * Holds a rectangle's height, width and X, Y position as floats, and passes it through a Parcel so
 * it can move between Android components. The parcel constructor reads the four floats back in the
 * order that writeToParcel writes them.
 */
package com.jalmebex.libcore.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemPolygonBean(
    var Height: Float,

    var Width: Float,

    var X: Float,

    var Y: Float
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    /**
     * Keep the order Height, Width, X, Y, or the constructor will assign the values to the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(Height)
        parcel.writeFloat(Width)
        parcel.writeFloat(X)
        parcel.writeFloat(Y)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemPolygonBean> {
        override fun createFromParcel(parcel: Parcel): ItemPolygonBean {
            return ItemPolygonBean(parcel)
        }

        override fun newArray(size: Int): Array<ItemPolygonBean?> {
            return arrayOfNulls(size)
        }
    }
}
