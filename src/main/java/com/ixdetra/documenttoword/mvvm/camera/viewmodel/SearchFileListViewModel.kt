/*
 * Searches stored records by name and keeps an observable list of row view models in step with the
 * results. getData collects the query Flow in viewModelScope, and each emitted list is merged into
 * items: rows whose id already exists are renamed, and the rest are appended through addItem.
 * searchKey is read when getData starts the query, so it must be set first.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.ixdetra.documenttoword.R
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchFileListViewModel(
    application: Application,
) : BaseViewModel(application) {

    var queryJob: Job? = null
    var searchKey: String = ""

    var items: ObservableArrayList<QueryFileItemViewModel> = ObservableArrayList()

    val itemBinding: ItemBinding<QueryFileItemViewModel> by lazy {
        ItemBinding.of(
            7,
            R.layout.item_search_file_info
        )
    }
    val discriminateDao: DiscriminateDao by lazy { ConfigDataBase.instance!!.discriminateDao() }

    fun getData() {
        queryJob = viewModelScope.launch {
            // Rows that are absent from a later emission stay in items, since nothing is removed.
            queryAll().collect {
                it.forEach {
                    var isNew = true
                    if (items.size > 0) {
                        items.forEach { temp ->
                            if (temp.data.id == it.id) {
                                temp.data.name = it.name
                                isNew = false
                            }
                        }
                    }
                    if (isNew) {
                        addItem(it)
                    }
                }
            }
        }
    }

    fun addItem(discriminateEntity: DiscriminateEntity) {
        val record = RecordInfoBean()
        record.let {
            it.id = discriminateEntity.id
            it.name = discriminateEntity.name
            it.exportFilePath = discriminateEntity.localFilePath
            it.saveTime = discriminateEntity.updateTime
            // The count is kept as text, so 3 becomes "3".
            it.totalCount = discriminateEntity.dealWithCount.toString()
            it.lableType = discriminateEntity.dealWithType
            it.dealWithDatas = discriminateEntity.dealWithDatas
            it.showImgPath = discriminateEntity.showImgPath
        }
        val item = QueryFileItemViewModel(record, this)
        items.add(item)
    }

    fun queryAll(): Flow<List<DiscriminateEntity>> {
        return discriminateDao.queryDimWithName(searchKey)
            .catch {
                it.printStackTrace()
            }
            .flowOn(Dispatchers.IO)
    }
}
