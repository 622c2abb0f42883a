/*
 * Fills ReadCropActivity.data by getting ARouter's SerializationService and parsing the intent's
 * "data" string extra as List<String>, using a TypeWrapper type token. If no service is
 * registered, data keeps its current value and an error is logged.
 */
package com.ixdetra.documenttoword.mvvm.readcrop

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReadCropActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        // A target that is not a ReadCropActivity throws ClassCastException.
        val substitute = target as ReadCropActivity
        if (service != null) {
            substitute.data = service.parseObject(
                substitute.intent.getStringExtra("data"), object : TypeWrapper<List<String>>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'data' in class 'ReadCropActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
