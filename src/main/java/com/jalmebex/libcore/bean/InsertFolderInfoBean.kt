package com.jalmebex.libcore.bean

import com.jalmebex.libcore.database.entity.OriginalImgInfo

/**
 * Groups a folder's id and name with a list of OriginalImgInfo records, all defaulting to null.
 */
data class InsertFolderInfoBean(
    var id: Long? = null,
    var folderName: String? = null,
    var dealWithDatas: ArrayList<OriginalImgInfo>? = null,
)
