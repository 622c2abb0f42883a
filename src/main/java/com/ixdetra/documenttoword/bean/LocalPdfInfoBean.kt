/*
 * Holds a file's name, size and path, all as mutable strings.
 */
package com.ixdetra.documenttoword.bean

data class LocalPdfInfoBean(
        var fileName: String,
        var fileSize: String,
        var filePath: String
)
