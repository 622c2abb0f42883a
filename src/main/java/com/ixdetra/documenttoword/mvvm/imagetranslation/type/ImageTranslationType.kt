/*
 * Builds the language choices for image translation as lists of ImageTranslationTypeBean, each
 * pairing a short language code with a display label read through getStringRes. The source list
 * begins with an automatic-detection entry. The target list holds the same languages in the same
 * order without that entry. Each call builds a new list, so a caller can change the list it gets
 * back without affecting later calls. The default helpers take index 0, so the first add in each
 * list decides the default: "auto" for the source and "zh" for the target.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation.type

import com.ixdetra.documenttoword.R
import com.jalmebex.libcore.bean.ImageTranslationTypeBean
import com.jalmebex.libcore.yfc.ext.getStringRes

/**
 * 翻译类型
 */
class ImageTranslationType {
    companion object {
        /**
         * 获取源语言的数据来源
         */
        fun getListSrc(): MutableList<ImageTranslationTypeBean> {
            // The order of the adds is the order callers get, and index 0 is what getDefaultSrc
            // returns, so moving or inserting an entry above the first one changes the default
            // source language.
            return mutableListOf<ImageTranslationTypeBean>().apply {
                // Only the source list has this "auto" entry, so a selection taken from the target
                // list can never carry the code "auto".
                this.add(ImageTranslationTypeBean("auto", getStringRes(R.string.language_automatic_detection)))
                this.add(ImageTranslationTypeBean("zh", getStringRes(R.string.language_chinese)))
                this.add(ImageTranslationTypeBean("en", getStringRes(R.string.language_english)))
                // The codes mix two-letter and three-letter forms, for example "jp", "kor", "fra"
                // and "swe". They are stored exactly as written, so any code compared against a
                // selected bean must use these same spellings.
                this.add(ImageTranslationTypeBean("jp", getStringRes(R.string.language_japanese)))
                this.add(ImageTranslationTypeBean("kor", getStringRes(R.string.language_korean)))
                this.add(ImageTranslationTypeBean("fra", getStringRes(R.string.language_french)))
                this.add(ImageTranslationTypeBean("spa", getStringRes(R.string.language_spanish)))
                this.add(ImageTranslationTypeBean("ru", getStringRes(R.string.language_russian)))
                this.add(ImageTranslationTypeBean("pt", getStringRes(R.string.language_portuguese)))
                this.add(ImageTranslationTypeBean("de", getStringRes(R.string.language_german)))
                this.add(ImageTranslationTypeBean("it", getStringRes(R.string.language_italian)))
                this.add(ImageTranslationTypeBean("dan", getStringRes(R.string.language_danish)))
                this.add(ImageTranslationTypeBean("nl", getStringRes(R.string.language_dutch)))
                this.add(ImageTranslationTypeBean("may", getStringRes(R.string.language_malay)))
                this.add(ImageTranslationTypeBean("swe", getStringRes(R.string.language_swedish)))
                this.add(ImageTranslationTypeBean("id", getStringRes(R.string.language_indonesian)))
                this.add(ImageTranslationTypeBean("pl", getStringRes(R.string.language_polish)))
                this.add(ImageTranslationTypeBean("rom", getStringRes(R.string.language_romanian)))
                this.add(ImageTranslationTypeBean("tr", getStringRes(R.string.language_turkish)))
                this.add(ImageTranslationTypeBean("el", getStringRes(R.string.language_greek)))
                this.add(ImageTranslationTypeBean("hu", getStringRes(R.string.language_hungarian)))
            }
        }

        /**
         * 获取目标语言的数据来源
         */
        fun getListDst(): MutableList<ImageTranslationTypeBean> {
            // Every entry here matches the source list shifted by one, so target index i is the
            // same language as source index i + 1. For example, target index 1 ("en") is source
            // index 2. Keep both lists in step when adding a language.
            return mutableListOf<ImageTranslationTypeBean>().apply {
                // As the first entry, "zh" is the value getDefaultDst returns.
                this.add(ImageTranslationTypeBean("zh", getStringRes(R.string.language_chinese)))
                this.add(ImageTranslationTypeBean("en", getStringRes(R.string.language_english)))
                this.add(ImageTranslationTypeBean("jp", getStringRes(R.string.language_japanese)))
                this.add(ImageTranslationTypeBean("kor", getStringRes(R.string.language_korean)))
                this.add(ImageTranslationTypeBean("fra", getStringRes(R.string.language_french)))
                this.add(ImageTranslationTypeBean("spa", getStringRes(R.string.language_spanish)))
                this.add(ImageTranslationTypeBean("ru", getStringRes(R.string.language_russian)))
                this.add(ImageTranslationTypeBean("pt", getStringRes(R.string.language_portuguese)))
                this.add(ImageTranslationTypeBean("de", getStringRes(R.string.language_german)))
                this.add(ImageTranslationTypeBean("it", getStringRes(R.string.language_italian)))
                this.add(ImageTranslationTypeBean("dan", getStringRes(R.string.language_danish)))
                this.add(ImageTranslationTypeBean("nl", getStringRes(R.string.language_dutch)))
                this.add(ImageTranslationTypeBean("may", getStringRes(R.string.language_malay)))
                this.add(ImageTranslationTypeBean("swe", getStringRes(R.string.language_swedish)))
                this.add(ImageTranslationTypeBean("id", getStringRes(R.string.language_indonesian)))
                this.add(ImageTranslationTypeBean("pl", getStringRes(R.string.language_polish)))
                this.add(ImageTranslationTypeBean("rom", getStringRes(R.string.language_romanian)))
                this.add(ImageTranslationTypeBean("tr", getStringRes(R.string.language_turkish)))
                this.add(ImageTranslationTypeBean("el", getStringRes(R.string.language_greek)))
                this.add(ImageTranslationTypeBean("hu", getStringRes(R.string.language_hungarian)))
            }
        }

        /**
         * 获取默认源语言
         */
        fun getDefaultSrc() = getListSrc()[0]

        /**
         * 获取默认目标语言
         */
        fun getDefaultDst() = getListDst()[0]
    }

}
