/*
 * Camera modes, each pairing a numeric type from 1 to 4 with a Chinese display label.
 */
package com.jalmebex.libcore.enums

enum class CameraTypeEnum(var type: Int, var commonTxt: String) {
    CHARACTER_RECOGNITION(1, "文字识别"),
    EXCEL_RECOGNITION(2, "表格识别"),
    DOCUMENT_SCAN(3, "文档扫描"),
    TEXT_TRANSLATION(4, "图片翻译");
}
