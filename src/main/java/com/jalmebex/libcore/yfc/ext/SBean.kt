/*
 * An open Serializable base class for beans, with a fixed serial version.
 */
package com.jalmebex.libcore.yfc.ext

import java.io.Serializable

/**
 *
 * Desc : Serializable Bean
 */
open class SBean : Serializable {

    companion object {
        private const val serialVersionUID = -2665661709721937849L
    }
}
