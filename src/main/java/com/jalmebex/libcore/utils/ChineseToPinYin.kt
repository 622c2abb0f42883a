/*
 * Converts one character to lowercase pinyin, with tone marks and ü written as a Unicode
 * character. Any character outside the checked range comes back unchanged.
 */
package com.jalmebex.libcore.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

/**
 *@dlescription 中文转换成pinyin
 */
object ChineseToPinYin {
    fun toPinYin(hanzi: Char):String{

        //声明汉语拼音输出格式
        val format = HanyuPinyinOutputFormat()
        format.caseType = HanyuPinyinCaseType.LOWERCASE//设置小写
        format.toneType = HanyuPinyinToneType.WITH_TONE_MARK//设置加声调
        format.vCharType = HanyuPinyinVCharType.WITH_U_UNICODE//设置ü以unicode字符输出

        try {
            // The range '一' to '龥' spans the main CJK unified ideograph block, and characters
            // outside it skip the lookup.
            if (hanzi in '一'..'龥') {
                //查看是不是汉字
                val pinyin = PinyinHelper.toHanyuPinyinStringArray(hanzi, format)

                // For a character with several readings, only the first is returned. A null array
                // from the lookup makes !! throw NullPointerException, which the catch below does
                // not handle.
                return pinyin!![0]
            } else {
                return hanzi.toString()
            }
        } catch (e: BadHanyuPinyinOutputFormatCombination) {
            e.printStackTrace()
        }
    // This is reached only when the output format combination is rejected, and then the character
    // itself is returned.
    return hanzi.toString()
    }
}
