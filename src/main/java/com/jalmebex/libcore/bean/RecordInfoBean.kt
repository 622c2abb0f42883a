/*
 * Keeps one saved record as an observable model for data binding: its images, count, save time,
 * preview image path, label type, name and export path.
 */
package com.jalmebex.libcore.bean

import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalmebex.libcore.BR
import com.jalmebex.libcore.database.entity.OriginalImgInfo

class RecordInfoBean:BaseObservable() {
    //处理的图集信息
    var dealWithDatas: ArrayList<OriginalImgInfo>? = null
        set(value) {
            field = value
        }
    var id:Long=0
    var totalCount="0"//选中发数据
    var saveTime:String?=""
    var showImgPath:String? = null
    /**
     * Only this field and name notify binding when set, so bound views refresh for these two
     * alone. This setter also logs the new value at error level each time.
     */
    @Bindable
    var selectState:Boolean=false
        set(value) {
            field=value
            notifyPropertyChanged(BR.selectState)
            Log.e("更新",field.toString())
        }

    var lableType=1
    @Bindable
    var name:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }
    var exportFilePath:String? = ""
}
