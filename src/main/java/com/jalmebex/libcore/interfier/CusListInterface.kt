/*
 * Callback that hands a whole ArrayList of strings to its listener in one call.
 */
package com.jalmebex.libcore.interfier

import java.util.ArrayList

interface CusListInterface {
    fun onList(datas: ArrayList<String>)
}
