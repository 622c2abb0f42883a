/*
 * Callback that reports a yes-or-no choice together with the key it concerns.
 */
package com.jalmebex.libcore.interfier

interface CusSureInterface {
    fun onSureClink(isSure: Boolean,key: String)
}
