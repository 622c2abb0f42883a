/*
 * Room entity for rows of the "discriminate" table, each holding a source image path, a list of
 * processed image records, a processing count and type, and display fields. Room can store the
 * dealWithDatas list only through a type converter, such as the JSON one in OriginalImgConvter.
 */
package com.jalmebex.libcore.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discriminate")
class DiscriminateEntity {
    /**
     * With autoGenerate, an id left at 0 lets Room assign a fresh key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Long = 0
    //原始图片地址
    var localFilePath : String? = null
    var dealWithDatas : ArrayList<OriginalImgInfo>? = ArrayList()
    var dealWithCount = 0 //处理次数
    var dealWithType = 0 //处理的（分解。裁剪）
    var showImgPath : String? = null
    var updateTime : String? = null
    var name : String? = null

    /**
     * These carry the id with just one column, the list or the name, a shape usable for partial
     * queries or updates.
     */
    data class OriginalResultInfo(val id: Long,val dealWithDatas: ArrayList<OriginalImgInfo>)
    data class OriginalNameInfo(val id: Long,val dealWithDatas: ArrayList<OriginalImgInfo>)
    data class NameInfo(val id: Long,val name: String)

}
