package com.jalmebex.libcore.enums

/**
 * Named features, each with a Chinese label for display; the lowercase constant names are exactly
 * what name returns, so hd_word.name is the string hd_word.
 */
enum class FreeTimesConstant(var functionName: String) {
    hd_camera_paper("拍试卷"),
    hd_camera_note("拍笔记"),
    hd_camera_wrong("录错题"),
    hd_camera_clearnote("消除笔迹"),
    hd_word("转word"),
    hd_pdf("转pdf"),

    math_correct("数学批改"),
    english_composition_correct("英语作文批改"),
    chinese_composition_correct("语文作文批改"),
    camera_single_question("搜单题"),

    //-----扫描付费------
    normal_scan_clear_camera_note("普通扫描消除笔迹付费"),
    normal_scan_camera_note("普通扫描拍笔记付费"),
    normal_scan_camera_paper("普通扫描拍试卷付费"),
    normal_scan_camera_wrong("普通扫描录错题付费"),
    normal_scan_word("普通扫描转Word付费"),
    normal_scan_pdf("普通扫描转pdf付费"),

    hd_scan_clear_camera_note("高清扫描消除笔迹付费"),
    hd_scan_camera_note("高清扫描拍笔记付费"),
    hd_scan_camera_paper("高清扫描拍试卷付费"),
    hd_scan_camera_wrong("高清扫描录错题付费"),
    hd_scan_word("高清扫描转Word付费"),
    hd_scan_pdf("高清扫描转pdf付费"),
    word("转pdf付费"),
    pdf("转pdf付费"),

    share("分享付费"),
    save_picture("图片存相册付费");

}
