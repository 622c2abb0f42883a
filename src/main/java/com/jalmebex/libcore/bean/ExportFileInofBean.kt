/*
 * Describes a file to export by its path, its content and an integer type.
 */
package com.jalmebex.libcore.bean

data class ExportFileInofBean(
    var filePath: String?,
    var content: String?,
    var type: Int
) {

}
