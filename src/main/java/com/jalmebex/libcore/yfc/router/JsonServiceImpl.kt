/*
 * Every conversion is delegated to GsonUtils, and init needs no setup.
 */
package com.jalmebex.libcore.yfc.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * The JSON service ARouter uses for withObject and for injecting object fields.
 */
@Route(path = RouterConfig.JSON_SERVICE)
class JsonServiceImpl : SerializationService {

    override fun init(context: Context?) {}

    /**
     * The Class is passed as a Type, so both parse methods share the same Type-based call; a null
     * class fails the cast.
     */
    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = GsonUtils.fromJson<T>(input, clazz as Type)

    override fun object2Json(instance: Any?): String = GsonUtils.toJson(instance)

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = GsonUtils.fromJson<T>(input, clazz as Type)
}
