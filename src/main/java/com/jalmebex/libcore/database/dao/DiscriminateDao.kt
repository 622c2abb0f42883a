/*
 * Room DAO for the discriminate table. It finds rows by exact or partial name, lists them page by
 * page by id in either order with an optional type filter, deletes rows in bulk by id, and updates
 * columns partially. The listing queries return Flow, so Room emits again whenever the table
 * changes, and the other calls block the calling thread. Paging is 1-based: pageIndex 2 with
 * pageSize 20 skips (2 - 1) * 20 = 20 rows and returns the next 20, and an empty type turns the
 * type filter off.
 */
package com.jalmebex.libcore.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscriminateDao {

    /**
     * Returns the row id Room assigns to the new row.
     */
    @Insert
    fun insertDiscriminateDao(entity: DiscriminateEntity): Long

    /**
     * LIMIT 1 picks a single row when names repeat, and the result is null when none match.
     */
    @Query("SELECT * FROM discriminate WHERE name = :name LIMIT 1")
    fun queryDetailWithName(name: String): DiscriminateEntity?

    //模糊搜索
    @Query("SELECT * FROM discriminate WHERE name LIKE '%' || :searchKey || '%' ORDER BY id DESC")
    fun queryDimWithName(searchKey: String): Flow<List<DiscriminateEntity>>

    //分页查询，按时间降序；type 为空时查询所有类型
    @Query("SELECT * FROM discriminate WHERE (:type = '' OR dealWithType = :type) ORDER BY id DESC LIMIT :pageSize OFFSET (:pageIndex - 1) * :pageSize")
    fun queryRecordByDesc(pageIndex: Int, pageSize: Int, type: String): Flow<List<DiscriminateEntity>>

    //分页查询，按时间升序
    @Query("SELECT * FROM discriminate WHERE (:type = '' OR dealWithType = :type) ORDER BY id ASC LIMIT :pageSize OFFSET (:pageIndex - 1) * :pageSize")
    fun queryRecordByASc(pageIndex: Int, pageSize: Int, type: String): Flow<List<DiscriminateEntity>>

    /**
     * Returns how many rows were removed; ids with no matching row are skipped.
     */
    @Query("DELETE FROM discriminate WHERE id IN (:ids)")
    fun deleteWrongBank(ids: List<Long>): Int

    /**
     * With entity set, Room matches the row by the primary key in the partial class and writes
     * only that class's columns. It returns the number of rows changed, which is 0 when no row has
     * that key.
     */
    @Update(entity = DiscriminateEntity::class)
    fun updateOriginalResultInfo(info: DiscriminateEntity.OriginalResultInfo): Int

    @Update(entity = DiscriminateEntity::class)
    fun saveOriginalResult(info: DiscriminateEntity.OriginalResultInfo): Int

    @Update(entity = DiscriminateEntity::class)
    fun updateOriginalNameInfo(info: DiscriminateEntity.OriginalNameInfo): Int

    @Update(entity = DiscriminateEntity::class)
    fun updateNameInfo(info: DiscriminateEntity.NameInfo): Int
}
