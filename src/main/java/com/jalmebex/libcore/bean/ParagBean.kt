/*
 * Wraps a single paragraph number so it can be sent as a Parcelable. writeToParcel and the parcel
 * constructor each handle just that one Int.
 */
package com.jalmebex.libcore.bean

import android.os.Parcel
import android.os.Parcelable

data class ParagBean(
    var ParagNo:Int


) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ParagNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParagBean> {
        override fun createFromParcel(parcel: Parcel): ParagBean {
            return ParagBean(parcel)
        }

        override fun newArray(size: Int): Array<ParagBean?> {
            return arrayOfNulls(size)
        }
    }
}
