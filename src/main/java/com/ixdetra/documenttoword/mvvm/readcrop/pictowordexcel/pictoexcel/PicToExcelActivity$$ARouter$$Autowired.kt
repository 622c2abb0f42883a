/*
 * Fills a PicToExcelActivity's fields from its launching intent. The image list arrives as a JSON
 * string in the extras and is parsed back into a MutableList<OriginalImgInfo> through ARouter's
 * SerializationService. id and folderName are read straight from intent extras.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel.pictoexcel

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmebex.libcore.database.entity.OriginalImgInfo

class `PicToExcelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The anonymous TypeWrapper subclass keeps the list's element type available at runtime
        // for the parser.
        val substitute = target as PicToExcelActivity?
        substitute!!.originalImgInfos =
            if (null != serializationService) serializationService!!.parseObject(
                substitute.intent.getStringExtra("originalImgInfos"), object :
                    TypeWrapper<MutableList<OriginalImgInfo>>() {}.type
            ) else {
                Log.e(
                    "ARouter::",
                    "You want automatic inject the field 'originalImgInfos' in class 'PicToExcelActivity' , then you should implement 'SerializationService' to support object auto inject!"
                )
                // Without a serialization service the field keeps the value it already had, which
                // starts as the activity's empty list.
                substitute.originalImgInfos
            }

        // The current id is the default, so a missing extra leaves it at 0.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.folderName = substitute.intent.getStringExtra("folderName")
    }
}
