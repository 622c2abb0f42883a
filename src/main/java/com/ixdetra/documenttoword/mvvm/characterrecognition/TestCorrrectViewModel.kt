/*
 * Holds an image address and turns a path string into a Uri that can be loaded.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.app.Application
import android.net.Uri
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.yalantis.ucrop.util.FileUtils
import java.io.File

class TestCorrrectViewModel(application: Application) : BaseViewModel(application) {

    var imgUrl: String? = ""

    /**
     * Strings that FileUtils flags as neither content nor http addresses are wrapped as file Uris
     * through File. Any other string is parsed unchanged.
     */
    fun getRightUri(path: String): Uri {
        return if (!FileUtils.isContent(path) && !FileUtils.isHasHttp(path)) {
            Uri.fromFile(File(path))
        } else {
            Uri.parse(path)
        }
    }
}
