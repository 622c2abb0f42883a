package com.jalmebex.libcore.enums

/**
 * Translation languages, each pairing a Chinese display name with a short language code; both
 * properties are var, so reassigning one changes it for every user of that constant.
 */
enum class CharacterTranslationEnum(var translationName: String,var code: String) {
 /**
  * Codes mix two-letter forms such as en with three-letter ones such as kor, so they can't be
  * derived from a locale and must be used exactly as listed.
  */
 AUTOMATIC_DETECTION("自动检测","auto"),
 ENGLISH_LANGUAGE("英语","en"),
 YUEYU_LANGUAGE("粤语","yue"),
 JAPAN_LANGUAGE("日语","jp"),
 HANYU_LANGUAGE("韩语","kor"),
 FAYU_LANGUAGE("法语","fra"),
 JXIBANYAYU_LANGUAGE("西班牙语","spa"),
 TAIYU_LANGUAGE("泰语","th"),
 ALABOYU_LANGUAGE("阿拉伯语","ara"),
 EYU_LANGUAGE("俄语","ru"),
 PUTAOYAYU_LANGUAGE("葡萄牙语","pt"),
 XILAYU_LANGUAGE("希腊语","el"),
 BAOJIALIYAYU_LANGUAGE("保加利亚语","bul"),
 FENLANYU_LANGUAGE("芬兰语","fin"),
 SILUOWENNIYAYU_LANGUAGE("斯洛文尼亚语","slo"),
 FANTICHINESE_LANGUAGE("繁体中文","cht"),
 CHINESE_LANGUAGE("中文","zh"),
 WENYANWEN_LANGUAGE("文言文","wyw"),
 DEYU_LANGUAGE("德语","de"),
 HELANYU_LANGUAGE("荷兰语","nl"),
 AISHANIYAYU_LANGUAGE("爱沙尼亚语","est"),
 JIEKEYU_LANGUAGE("捷克语","cs"),
 RUIDIANYU_LANGUAGE("瑞典语","swe"),
 YUENANYU_LANGUAGE("越南语","vie"),
 YIDALIYU_LANGUAGE("意大利语","it"),
 BOLANYU_LANGUAGE("波兰语","pl"),
 DANMAIYU_LANGUAGE("丹麦语","dan"),
 LUOMANIYAYU_LANGUAGE("罗马尼亚语","rom"),
 XIONGYALIYU_LANGUAGE("匈牙利语","hu");
}
