package com.jalmebex.libcore.interfier

interface CusKeyValueInterface {
    /**
     * Callback carrying a key, its value and a type tag.
     */
    fun onListenClink(key: String,value: String, type: String)
}
