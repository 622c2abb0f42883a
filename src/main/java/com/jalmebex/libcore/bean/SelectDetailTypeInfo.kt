/*
 * A plain holder for a selectable option: its name, selected flag, type and code.
 */
package com.jalmebex.libcore.bean

data class SelectDetailTypeInfo(
    var name:String? = null, var isSelect:Boolean, var type:Int,var code:String? = null
)
