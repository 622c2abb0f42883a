/*
 * Observable data-binding model in which only name and hint announce changes, each right after its
 * new value is stored.
 */
package com.ixdetra.documenttoword.bean

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class MineFunctionBean : BaseObservable() {
    @Bindable
    var name: String? = null
        set(name) {
            field = name
            // generated binding id of "name"
            notifyPropertyChanged(2)
        }

    @Bindable
    var hint: String = ""
        set(hint) {
            field = hint
            // generated binding id of "hint"
            notifyPropertyChanged(1)
        }

    /**
     * No setter calls notifyPropertyChanged here, so bound views are not told when this changes.
     */
    var dsDrawable: Drawable? = null
}
