/*
 * Lambda-friendly callback that passes a key, a value and a type string together.
 */
package com.jalmebex.libcore.interfier

fun interface CusKeyValueInterface {
    fun onListenClink(key: String,value: String, type: String)
}
