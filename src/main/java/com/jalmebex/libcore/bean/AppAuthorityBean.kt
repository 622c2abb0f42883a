/*
 * Holds an access token that stays null until something assigns it.
 */
package com.jalmebex.libcore.bean

class AppAuthorityBean {
    var access_token: String? = null
}
