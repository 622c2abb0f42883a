/*
 * Backs a paged list screen of records read through a local database DAO. Each DiscriminateEntity
 * is wrapped in a RecordInfoBean and a DiscriminateItemViewModel inside an observable list, and
 * the item binding maps each entry to a vertical or horizontal layout. Changing the type filter,
 * sort order or layout resets pageIndex to 1 and calls getTestDatas, which clears the list and
 * replaces any running collection job. Edit mode toggles selection state on the items and is
 * announced over EventBus with "EDIT_TYPE_DIALOG" messages; export, id collection and deletion all
 * read that selection from items.
 */
package com.ixdetra.documenttoword.mvvm.record.viewModel

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.mvvm.camera.SearchFileListFrag
import com.ixdetra.documenttoword.mvvm.record.SelectDetailTypeDialog
import com.jalmebex.libcore.bean.RecordInfoBean
import com.jalmebex.libcore.bus.SingleLiveEvent
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseViewModel
import com.jalmebex.libcore.mvvm.MultiItemViewModel
import com.jalmebex.libcore.utils.ToastUtil
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus

/**
 * discriminateDao is lateinit and is set from init, so it exists before any query or delete runs.
 */
class RecordViewModel(application: Application) : BaseViewModel(application) {

    lateinit var discriminateDao: DiscriminateDao

    var editNameDialog: CommonMessageDialog? = null

    var selectCount: Int = 0   //    选择数量

    init {
        resetDataBaseDao()
    }

    fun resetDataBaseDao() {
        // getInstance() is force-unwrapped, so a null instance throws here and, through init,
        // fails construction; being public, this can be called again to take the DAO from the
        // current instance.
        val config = ConfigDataBase.getInstance()!!
        discriminateDao = config.discriminateDao()
    }

    /**
     * Holds the collection started by getTestDatas; a new first-page load cancels it so an older
     * query stops adding rows.
     */
    var selectJob: Job? = null

    var selectType = -1  //  -1 表示所有类型

    var pageIndex = 1  // 当前请求的页数

    var pageSize = 20  // 每页的条数


    var selectTypeName = ObservableField<String>("所有文档")

    /**
     * Built on first access, so the dialog gets whatever selectType holds at that moment. Its
     * callback parses the key as an Int (a non-numeric key throws), shows the value as the filter
     * name and reloads from page one.
     */
    val dialogSelect by lazy {
        SelectDetailTypeDialog(selectType).apply {
            cusKeyValueInterface = object : CusKeyValueInterface {
                override fun onListenClink(
                    key: String,
                    value: String,
                    typeCode: String
                ) {
                    if (key != null) {
                        this@RecordViewModel.selectType = key.toInt()
                        selectTypeName.set("$value")
                        pageIndex = 1
                        getTestDatas()
                    }
                }
            }
        }
    }

    /**
     * True while selection mode is on; set by editClick and cleared by cancelEdit.
     */
    var isEdit = ObservableField<Boolean>(false)

    /**
     * Posted by getTestDatas right after it launches the collection, not after rows arrive.
     */
    var finishRefresh = SingleLiveEvent<Boolean>()

    //是否是刚进入页面的数据抓取
    var isFirstIn = true


    //    编辑
    val editClick = View.OnClickListener {
        isEdit.set(true)
        val message = SendMessage("EDIT_TYPE_DIALOG")
        message.targetObj = true
        // targetObj2 is true only when exactly one item is selected at the moment edit mode opens.
        message.targetObj2 = selectCount == 1
        EventBus.getDefault().post(message)

    }

    //    取消编辑
    val cancelEdit = View.OnClickListener { cancelEdit() }
    /**
     * Undoes editClick: clears every item's selection, zeroes selectCount and posts the same
     * message with both flags false.
     */
    fun cancelEdit() {
        isEdit.set(false)
        selectCount = 0
        setAllDataState(false)
        val message = SendMessage("EDIT_TYPE_DIALOG")
        message.targetObj = false
        message.targetObj2 = false
        EventBus.getDefault().post(message)
    }

    //    全选
    val selectAll = View.OnClickListener {
        setAllDataState(true)
    }

    var showOrder = 1  // 列表展示顺序   1 按时间降序   2 按时间升序

    //    按时间排序
    val paixuChange = View.OnClickListener {
        // The clicked view's toggled selected state is the sort flag: selected means ascending
        // (2), unselected means descending (1).
        it.isSelected = !it.isSelected
        showOrder = if (it.isSelected) 2 else 1
        pageIndex = 1
        getTestDatas()
    }

    //      列表展示类型   1 纵向    2  横向
    var currentSeeType = ObservableField<Int>()

    //   切换列表展示类型
    val changeSeeType = View.OnClickListener {
        it.isSelected = !it.isSelected

        // Items get their type only in addItem, so the reload from page one below is what rebuilds
        // all rows in the new layout.
        currentSeeType.set(if (it.isSelected) 2 else 1)

        pageIndex = 1
        getTestDatas()
    }

    //    搜索关键字
    var searchKey = ObservableField<String>("")


    //    开始搜索
    val startSearch = View.OnClickListener {

        // Null and empty keys both stop here with a toast; a key of only spaces passes.
        if (searchKey.get().isNullOrEmpty()) {
            ToastUtil.show("请输入关键字")
            return@OnClickListener
        }
        toSearch()
    }

    fun toSearch() {
        val bundle = Bundle().apply {
            putString("searchKey", searchKey.get())
        }
        // The key is copied into the bundle first, so clearing the field afterwards doesn't empty
        // what the search screen receives.
        searchKey.set("")
        startContainerActivity(SearchFileListFrag::class.java.canonicalName, bundle)
    }

    var items: ObservableArrayList<MultiItemViewModel<RecordViewModel>> =
        ObservableArrayList<MultiItemViewModel<RecordViewModel>>()

    /**
     * 这里我们给每个不同的ViewModel定义了一个唯一的Type ID，用于View的复用
     */
    //  viewModels define
    var VERTICAL_SEE = "VERTICAL_SEE"

    var HORIZONTAL_SEE = "HORIZONTAL_SEE"

    /**
     * Built lazily; the item type is compared as a string, both layouts use binding variable id 7,
     * and any other type gets no layout set.
     */
    val itemBinding by lazy {
        ItemBinding.of<MultiItemViewModel<RecordViewModel>>
        { binaing, posi, item ->

            when ("${item.getItemType()}") {
                VERTICAL_SEE -> {
                    binaing.set(7, R.layout.item_vertical_discriminate)
                }
                (HORIZONTAL_SEE) -> {
                    binaing.set(7, R.layout.item_horizontal_discriminate)
                }
                else -> {
                }
            }
        }
    }

    //   设置所有的数据是否处于选择状态
    private fun setAllDataState(isSelectState: Boolean) {

        for (item in items) {
            if (item is DiscriminateItemViewModel) {
                item.data.selectState = isSelectState
            }
        }
        // selectCount becomes the full list size, counting every entry in items, not only the ones
        // changed above.
        selectCount = if (isSelectState) items.size else 0
    }


    //    拉取数据
    fun getTestDatas() {
        //   开始重新加载数据
        if (pageIndex == 1) {
            // Clearing and cancelling happen only on page one; a later page adds to the list while
            // the previous job keeps running.
            items.clear()
            selectJob?.cancel()
        }
        selectJob = viewModelScope.launch {
            // Rows from the first emission go through addItem with isFirstIn true and are appended
            // in query order. In later emissions, rows before the first one already shown count as
            // new rows and, in descending order, go to the top; rows after it are appended.
            isFirstIn = true
            getAll()
                .collect {
                    // Index in this emission of the first row already in items, or -1 if none is;
                    // e.g. with ids 5 and 4 shown, an emission [6, 5, 4] gives 1.
                    val firstShown = it.indexOfFirst { entity ->
                        items.any { item -> item is DiscriminateItemViewModel && item.data.id == entity.id }
                    }
                    for ((index, entity) in it.withIndex()) {
                        var needAdd = true
                        // A row whose id matches an existing item refreshes that item's name and
                        // dealWithDatas in place and is not added again, so re-emissions never
                        // duplicate rows.
                        if (items.size > 0) {
                            for (item in items) {

                                if (item is DiscriminateItemViewModel) {
                                    if (item.data.id == entity.id) {
                                        item.data.name = entity.name
                                        item.data.dealWithDatas =
                                            entity.dealWithDatas
                                        needAdd = false
                                    }
                                }
                            }
                        }
                        if (needAdd) {
                            val wasFirstIn = isFirstIn
                            // Continuing the example, id 6 has index 0, not above 1, so with
                            // isFirstIn false it takes addItem's prepend path. A row after the
                            // first shown one, like id 3 in [5, 4, 3], is forced to append.
                            // Restoring isFirstIn keeps one row's override from leaking into the
                            // next.
                            if (index > firstShown) isFirstIn = true
                            addItem(entity)
                            isFirstIn = wasFirstIn
                        }
                    }
                    // Later emissions of the same flow follow the new-row rules instead of plain
                    // appending.
                    isFirstIn = false
                }

        }


        finishRefresh.postValue(true)
    }

    /**
     * Copies the entity into a fresh bean; dealWithCount is stored as a string in totalCount.
     */
    fun addItem(discriminateEntity: DiscriminateEntity) {
        val data = RecordInfoBean().apply {
            this.id = discriminateEntity.id
            this.name = discriminateEntity.name
            this.exportFilePath = discriminateEntity.localFilePath
            this.saveTime = discriminateEntity.updateTime
            this.totalCount = discriminateEntity.dealWithCount.toString()
            this.lableType = discriminateEntity.dealWithType
            this.dealWithDatas = discriminateEntity.dealWithDatas
            this.showImgPath = discriminateEntity.showImgPath
        }
        val discriminateVM = DiscriminateItemViewModel(data, this)
        // When currentSeeType is null or any value but 1 or 2, no item type is set, and the
        // binding then picks no layout.
        when (currentSeeType.get()) {
            1 -> {
                //纵向展示类型
                discriminateVM.multiItemType(VERTICAL_SEE)
            }
            2 -> {
                //横向展示类型
                discriminateVM.multiItemType(HORIZONTAL_SEE)
            }



        }

        // In ascending order new rows always go to the end, matching the query order.
        if (isFirstIn || showOrder == 2) {  // 刚进入首次请求数据或按时间升序时  追加到末尾
            items.add(discriminateVM)
        } else {  //  新增数据  直接添加到第一个
            items.add(0, discriminateVM)
        }
    }

    fun getAll(): Flow<List<DiscriminateEntity>> {


        return if (showOrder == 1) {  // 按照时间降序   默认
            // The type argument is an empty string when selectType is -1, otherwise the type code
            // as a string.
            discriminateDao.queryRecordByDesc(
                pageIndex = pageIndex,
                pageSize,
                if (selectType != -1) selectType.toString() else ""
            )
                .catch {
                    it.printStackTrace()
                }.flowOn(Dispatchers.Main)
        } else {
            discriminateDao.queryRecordByASc(
                pageIndex = pageIndex,
                pageSize,
                if (selectType != -1) selectType.toString() else ""
            )
                .catch {
                    it.printStackTrace()
                }.flowOn(Dispatchers.Main)
        }

    }

    //    获取所有选中状态的筛查历史记录
    fun getAllExportFolder(): ArrayList<RecordInfoBean> {
        // Returns the bean objects held by the selected DiscriminateItemViewModel entries, in list
        // order.
        val entityList = ArrayList<RecordInfoBean>()
        for (item in items) {
            if (item is DiscriminateItemViewModel && item.data.selectState) {
                entityList.add(item.data)
            }
        }
        return entityList
    }


    /**
     * Same selection rule as getAllExportFolder, returning only the ids.
     */
    fun getSelectFileIds(): ArrayList<Long> {


        val deleteIds = ArrayList<Long>()


        for (item in items) {
            if (item is DiscriminateItemViewModel && item.data.selectState) {
                deleteIds.add(item.data.id)
            }
        }
        return deleteIds

    }


    //    删除选中的数据
    fun deleteSelectFile() {
        val deleteIds = getSelectFileIds()

        // The DAO call is made directly here, and its returned count alone decides whether the
        // list is changed.
        val deleteResult = discriminateDao.deleteWrongBank(deleteIds)

        Log.e("deleteResult", deleteResult.toString())

        if (deleteResult > 0) {
            ToastUtil.show("删除成功")
            // An explicit iterator lets selected items be removed while the list is walked.
            val it = items.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (item is DiscriminateItemViewModel && item.data.selectState) {
                    it.remove()
                }
            }
            // When the delete returns 0 or less, nothing is removed and edit mode stays on.
            cancelEdit()
        }
    }


}
