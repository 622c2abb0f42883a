/*
 * Maps a paid feature key to a payment label, saves it through the app's SP helper under
 * PAY_FUNCTION, and optionally opens the VIP purchase screen. freeType is compared with the names
 * of FreeTimesConstant entries, and the matching entry's functionName forms the label. Some cases
 * add a "高清" suffix or a "拍试卷" prefix. Cases that set isTrue store the label as it is, while the
 * rest get an extra suffix chosen by isFromAlbum.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.enums.FreeTimesConstant.*

object FreeTimesUtils {

    @JvmStatic
    fun cameraToChargeWeb(freeType: String,isFromAlbum: Boolean = false,goToCharge: Boolean = true,isPaper: Boolean = false){
        // isTrue marks the scan, word and pdf cases, whose label is saved without the camera or
        // album suffix.
        var isTrue: Boolean =false
        var payFunction = ""
        // A freeType that matches no entry leaves payFunction empty and isTrue false, so only the
        // suffix itself is stored.
        when(freeType){
            math_correct.name ->{
                payFunction = math_correct.functionName
            }
            english_composition_correct.name ->{
                payFunction = english_composition_correct.functionName
            }
            chinese_composition_correct.name ->{
                payFunction = chinese_composition_correct.functionName
            }
            hd_camera_paper.name ->{
                // The hd camera, word and pdf entries append "高清" to the functionName and still
                // receive the suffix chosen below.
                payFunction = hd_camera_paper.functionName + "高清"
            }
            hd_camera_note.name ->{
                payFunction = hd_camera_note.functionName + "高清"
            }
            hd_camera_wrong.name ->{
                payFunction = hd_camera_wrong.functionName + "高清"
            }
            hd_camera_clearnote.name ->{
                payFunction = hd_camera_clearnote.functionName+ "高清"
            }
            hd_word.name ->{
                payFunction = hd_word.functionName + "高清"
            }
            hd_pdf.name ->{
                payFunction = hd_pdf.functionName + "高清"
            }

            /**
             *@dlescription 普通的文档扫描的接口名称
             */
            //笔记类
            normal_scan_clear_camera_note.name ->{
                payFunction = normal_scan_clear_camera_note.functionName
                isTrue = true
            }
            normal_scan_camera_note.name ->{
                payFunction = normal_scan_camera_note.functionName
                isTrue = true
            }
            //试卷类
            normal_scan_camera_paper.name ->{
                payFunction = normal_scan_camera_paper.functionName
                isTrue = true
            }
            normal_scan_camera_wrong.name ->{
                payFunction = normal_scan_camera_wrong.functionName
                isTrue = true
            }
            normal_scan_word.name ->{
                payFunction = normal_scan_word.functionName
                isTrue = true
            }
            normal_scan_pdf.name ->{
                payFunction = normal_scan_pdf.functionName
                isTrue = true
            }

            /**
             *@dlescription doc高清类
             */
            //笔记类
            hd_scan_clear_camera_note.name ->{
                payFunction = hd_scan_clear_camera_note.functionName
                isTrue = true
            }
            hd_scan_camera_note.name ->{
                payFunction = hd_scan_camera_note.functionName
                isTrue = true
            }
            //试卷类
            hd_scan_camera_paper.name ->{
                payFunction = hd_scan_camera_paper.functionName
                isTrue = true
            }
            hd_scan_camera_wrong.name ->{
                payFunction = hd_scan_camera_wrong.functionName
                isTrue = true
            }
            hd_scan_word.name ->{
                payFunction = hd_scan_word.functionName
                isTrue = true
            }
            hd_scan_pdf.name ->{
                payFunction = hd_scan_pdf.functionName
                isTrue = true
            }

            word.name ->{
                // With isPaper true the label gets a "拍试卷" prefix; otherwise it is the bare
                // functionName. The pdf case below follows the same rule.
                payFunction = if (isPaper) "拍试卷" + word.functionName else word.functionName
                isTrue = true
            }
            pdf.name ->{
                payFunction = if (isPaper) "拍试卷" + pdf.functionName else pdf.functionName
                isTrue = true
            }

        }

        if (isTrue){
            AppContext.getInstance().getSPHelper().setKeyValue("PAY_FUNCTION", payFunction)
        }else{
            // When isFromAlbum is true the label gets "拍照付费", otherwise "相册付费". For example, a
            // math_correct key with default arguments stores its functionName plus "相册付费".
            if (isFromAlbum) {
                AppContext.getInstance().getSPHelper().setKeyValue("PAY_FUNCTION", payFunction+"拍照付费")
            }else{
                AppContext.getInstance().getSPHelper().setKeyValue("PAY_FUNCTION", payFunction+"相册付费")
            }
        }
        // With goToCharge false the label is still saved, but no purchase screen is shown.
        if (goToCharge) {
            UIUtils.showVipBuy()
        }
    }
}
