package com.jalmebex.libcore.enums

/*
 * 三方api请求路径
 */
enum class ThiredApiEnum(var url: String) {
    /**
     * Each url ends with a slash, so an appended path needs no leading one.
     */
    DUHUI_DOCUMENT_TO_PDF("https://ali.duhuitech.com/v1/convert/"),
    DUHUI_PICTURE_TO_WORD("https://img2doc.ali.duhuitech.com/v1/convert/"),
    DUHUI_DOCUMENT_TO_PICTURE("https://all2img.ali.duhuitech.com/v1/convert/");


}
