/*
 * Opens the detail screen for a saved record, choosing the destination by its lableType and
 * passing along its id, name and dealWithDatas list. Types 1 and 5 go through the view model's
 * container activity with a Bundle, types 2 and 3 go by ARouter path with the list attached as an
 * object, and type 4 starts the translation activity directly. Every branch skips navigation when
 * the list is null, and types 1, 4 and 5 also skip it when the list is empty.
 */
package com.ixdetra.documenttoword.mvvm.record

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdetra.documenttoword.mvvm.camera.PreviewDocumentFragment
import com.ixdetra.documenttoword.mvvm.characterrecognition.FragCharacterRecognition
import com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationActivity
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.mvvm.BaseViewModel
import java.io.File

object RecordItemJumpUtils {

    fun jumpToDetailFrag(data: RecordInfoBean, baseViewModel:BaseViewModel){
        // Any lableType other than 1 to 5 matches no branch, so nothing opens.
        when(data.lableType){
            1->{//文字识别
                val bundle = Bundle()
                val ocrList = data.dealWithDatas
                if (ocrList != null && ocrList.isNotEmpty()) {
                    bundle.putLong("id",data.id)
                    bundle.putString("folderName",data.name)
                    bundle.putParcelableArrayList("ocrList",ocrList)
                    // The container activity is told which fragment to host by its canonical class
                    // name, and the bundle carries that fragment's arguments.
                    baseViewModel.startContainerActivity(FragCharacterRecognition::class.java.canonicalName, bundle)
                }
            }
            2->{//表格识别
                val excelList = data.dealWithDatas
                // Only null is checked here, so an empty list still navigates.
                if (excelList != null) {
                    ARouter.getInstance().build("/app/PictureToExcel").withLong("id",data.id).withString("folderName",data.name).withObject("originalImgInfos",excelList).navigation()
                }
            }
            3->{//文档扫描
                val scanList = data.dealWithDatas
                if (scanList != null) {
                    // Same route shape as type 2, differing only in the path.
                    ARouter.getInstance().build("/app/PictureToPDF").withLong("id",data.id).withString("folderName",data.name).withObject("originalImgInfos",scanList).navigation()
                }
            }
            4->{//图片翻译
                var deatilDataList = data.dealWithDatas
                if (deatilDataList != null && deatilDataList.isNotEmpty()) {
                    ImageTranslationActivity.start(deatilDataList,false)
                }
            }
            5->{//PDF转文字
                var deatilDataList = data.dealWithDatas
                if (deatilDataList != null && deatilDataList.isNotEmpty()) {
                    val bundle = Bundle()
                    val detailFile = File(deatilDataList[0].dealWithFilePath ?: "")
                    bundle.putLong("id",data.id)
                    bundle.putString("folderName",data.name)
                    // Only the first entry is forwarded, so any later entries in the list are not
                    // passed on.
                    bundle.putParcelable("originalImageInfo",deatilDataList[0])
                    baseViewModel.startContainerActivity(
                        PreviewDocumentFragment::class.java.canonicalName,
                        bundle)
                }
            }
        }
    }


}
