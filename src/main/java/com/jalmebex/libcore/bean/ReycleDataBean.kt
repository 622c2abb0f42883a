/*
 * An observable list entry keyed by id and type. The data class equality uses only those two. Only
 * selectedData tells bound views when it changes.
 */
package com.jalmebex.libcore.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalmebex.libcore.BR

data class ReycleDataBean(
        var id: String?,
    var type: Int?=0
):BaseObservable(){
    @Bindable
    var selectedData:Boolean=false
    set(value)  {
        field = value
        notifyPropertyChanged(BR.selectedData)
    }

    var name:String? = null
    var isComposition = false

}
