/*
 * Fills PicToPDFActivity's extra-driven fields: it fetches ARouter's SerializationService, parses
 * the "originalImgInfos" JSON extra into a List<OriginalImgInfo>, and reads the "id" long extra.
 * Without the service, the list keeps its prior value and an error is logged, yet id is still
 * read.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmebex.libcore.database.entity.OriginalImgInfo

class `PicToPDFActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute: PicToPDFActivity = `object` as PicToPDFActivity
        if (service != null) {
            substitute.originalImgInfos = service.parseObject(
                substitute.intent.getStringExtra("originalImgInfos"),
                object : TypeWrapper<List<OriginalImgInfo>>() {}.type)
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'originalImgInfos' in class 'PicToPDFActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // An absent "id" extra leaves the field's current value, 0 by default.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }

}
