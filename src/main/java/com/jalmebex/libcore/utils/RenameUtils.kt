/*
 * Renames stored records. Each rename rejects an empty name, then asks DiscriminateDao whether a
 * record with that name already exists, and only then runs the DAO updates on Dispatchers.IO
 * inside the caller's scope. Each IO job is joined before its result is read, so on success the
 * toast, dialog dismissal and showName update come after the write has finished.
 */
package com.jalmebex.libcore.utils

import androidx.databinding.ObservableField

import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object RenameUtils {

    /**
     * @param newName  新名字
     */
    fun reFileName(newName: String = ""): Boolean {
        // Only emptiness is tested, so a whitespace-only name passes and returns true.
        if (newName.isEmpty()) {
            ToastUtil.show("文件名不能为空")
            return false
        }
        return true
    }

    suspend fun updateDataName(
        id: Long,
        newName: String,
        currentPosition: Int = 0,
        discriminateDao: DiscriminateDao,
        datas: ArrayList<OriginalImgInfo>?,
        editNameDialog: CommonMessageDialog? = null,
        showName: ObservableField<String>? = null,
        viewmodelScope: CoroutineScope
    ): Boolean {
        if (newName.isEmpty()) {
            ToastUtil.show("文件名不能为空")
            return false
        }
        // The duplicate check runs before anything is changed, so a rejected name leaves datas
        // untouched.
        val isHasSameFile = isHasSameName(newName, discriminateDao, viewmodelScope)
        if (isHasSameFile) {
            ToastUtil.show("已有同名文件，请重新命名")
            return false
        }
        var success = false
        // Throws if datas is null or currentPosition is outside its range. The list entry is
        // changed in memory before the write and keeps newName even when success ends up false.
        datas!![currentPosition].showName = newName
        val updateInfo1 = DiscriminateEntity.OriginalNameInfo(id, datas)
        val updateInfo = DiscriminateEntity.NameInfo(id, newName)
        viewmodelScope.launch(Dispatchers.IO) {
            // An async block's value is its last expression, so success depends only on
            // updateNameInfo returning more than 0. The result of updateOriginalNameInfo is
            // discarded.
            success = async {
                discriminateDao.updateOriginalNameInfo(updateInfo1)
                discriminateDao.updateNameInfo(updateInfo)
            }.await() > 0
        }.join()
        if (success) {
            ToastUtil.show("更新成功")
            editNameDialog?.dismiss()
            showName?.set(newName)
        }
        return success
    }

    /**
     * 更新 NameInfo 的名字
     * @param newName           新名字
     * @param editNameDialog    更新成功後要關閉的dialog
     */
    suspend fun updateFolderName(
        id: Long,
        newName: String,
        discriminateDao: DiscriminateDao,
        editNameDialog: CommonMessageDialog? = null,
        viewModelScope: CoroutineScope
    ): Boolean {
        if (newName.isEmpty()) {
            ToastUtil.show("文件名不能为空")
            return false
        }
        val isHasSameFile = isHasSameName(newName, discriminateDao, viewModelScope)
        if (isHasSameFile) {
            ToastUtil.show("已有同名文件，请重新命名")
            return false
        }
        var success = false
        val updateInfo = DiscriminateEntity.NameInfo(id, newName)
        // This uses the same launch-async-join pattern as updateDataName, but writes only the
        // NameInfo and leaves any image list alone.
        viewModelScope.launch(Dispatchers.IO) {
            success = async {
                discriminateDao.updateNameInfo(updateInfo)
            }.await() > 0
        }.join()
        if (success) {
            editNameDialog?.dismiss()
            ToastUtil.show("更新成功")
        }
        return success
    }

    suspend fun isHasSameName(
        newName: String,
        discriminateDao: DiscriminateDao,
        viewmodelScope: CoroutineScope
    ): Boolean {
        var isHasSameFile = false
        // A non-null result from queryDetailWithName counts as a name clash. join makes the
        // function wait for the query before it returns the flag.
        viewmodelScope.launch(Dispatchers.IO) {
            val queryJob = async {
                discriminateDao.queryDetailWithName(newName)
            }
            val queryResult = queryJob.await()
            isHasSameFile = queryResult != null
        }.join()
        return isHasSameFile
    }
}
