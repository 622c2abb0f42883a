/*
 * Room type converters that turn a list of OriginalImgInfo into JSON text for storage and read it
 * back from the column.
 */
package com.jalmebex.libcore.database.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmebex.libcore.utils.JsonUtil
import java.lang.reflect.Type

class OriginalImgConvter {
    @TypeConverter
    fun objectToString(data: ArrayList<OriginalImgInfo>?): String {
        return JsonUtil.toJson(data)
    }

    @TypeConverter
    fun stringToObject(json: String?): ArrayList<OriginalImgInfo> {
        val gson = Gson()

        // The anonymous TypeToken subclass keeps the list's element type despite erasure, so Gson
        // builds OriginalImgInfo objects rather than generic maps.
        val type: Type = object : TypeToken<ArrayList<OriginalImgInfo>>() {}.type

        return gson.fromJson(json, type)
    }
}
