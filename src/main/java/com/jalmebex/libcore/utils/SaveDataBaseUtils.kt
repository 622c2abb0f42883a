/*
 * Stores document records through the discriminate DAO, with each insert running on Dispatchers.IO
 * inside a scope the caller supplies. Every save path first calls getUniqueFolderName to pick a
 * name that is not yet stored, then fills a DiscriminateEntity with the same fields and inserts
 * it. Two of the paths suspend until the launched job finishes so they can return the insert
 * result, while saveDocumentToDataBase returns at once.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.bean.InsertFolderInfoBean
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object SaveDataBaseUtils {
    /**
     * Suspends until the IO job has joined and returns a bean holding the chosen name, the input
     * list and the insert result as id. If the database or DAO is null, folderName and
     * dealWithDatas keep their defaults and id becomes null.
     */
    suspend fun savePdfToOtherDocument(
        viewModelScope: CoroutineScope,
        fileName: String,
        filePath: String,
        datas: ArrayList<OriginalImgInfo>,
        showImgPath:String,
        dealWithType:Int,
        totalCount:Int
    ):InsertFolderInfoBean{
        var bean=InsertFolderInfoBean()
            viewModelScope.launch(Dispatchers.IO) {

            val id = async {
                ConfigDataBase.instance?.discriminateDao()?.let {
                    // A count of 0 makes the first suffix number tried 1, so when "Scan" is taken,
                    // "Scan_副本1" is tried next.
                    val folderName = getUniqueFolderName(fileName, 0, it,viewModelScope)
                    bean.folderName=folderName
                    bean.dealWithDatas=datas
                    val createDiscriminateDataBase = DiscriminateEntity()
                    createDiscriminateDataBase.dealWithDatas = datas
                    createDiscriminateDataBase.dealWithCount=totalCount
                    createDiscriminateDataBase.name = folderName
                    createDiscriminateDataBase.localFilePath = filePath
                    createDiscriminateDataBase.showImgPath=showImgPath
                    createDiscriminateDataBase.updateTime=TimeUtils.getDateTimeWithDot(Date())
                    createDiscriminateDataBase.dealWithType=dealWithType
                    it.insertDiscriminateDao(createDiscriminateDataBase)
                }
            }.await()
            // This is set inside the job, and the join below ensures it is written before the bean
            // is returned.
            bean.id=id
        }.join()
        return bean
    }

    /**
     * Returns as soon as the job is launched, so callers get no id and cannot tell when or whether
     * the insert ran.
     */
    fun saveDocumentToDataBase(
        viewModelScope: CoroutineScope,
        fileName: String,
        filePath: String,
        data:ArrayList<OriginalImgInfo>,
        showImgPath:String,
        dealWithType:Int,
        totalCount:Int
    ){
        viewModelScope.launch(Dispatchers.IO) {
            ConfigDataBase.instance?.discriminateDao()?.let {

                val folderName= getUniqueFolderName(fileName,0,it,viewModelScope)
                val createDiscriminateDataBase = DiscriminateEntity()
                createDiscriminateDataBase.dealWithDatas = data
                createDiscriminateDataBase.dealWithCount=totalCount
                createDiscriminateDataBase.name = folderName
                createDiscriminateDataBase.localFilePath = filePath
                createDiscriminateDataBase.showImgPath=showImgPath
                createDiscriminateDataBase.updateTime=TimeUtils.getDateTimeWithDot(Date())
                createDiscriminateDataBase.dealWithType=dealWithType
                it.insertDiscriminateDao(createDiscriminateDataBase)
            }
        }
    }

    /**
     * Does the same insert as savePdfToOtherDocument but returns only the DAO insert result, or
     * null when the database or DAO is missing.
     */
    suspend fun saveDocumentToDataBaseById(
        viewModelScope: CoroutineScope,
        fileName: String,
        filePath: String,
        data: ArrayList<OriginalImgInfo>,
        showImgPath: String,
        dealWithType: Int,
        totalCount: Int
    ): Long? {
        var resultData:Long? = null
        viewModelScope.launch (Dispatchers.IO) {
            ConfigDataBase.instance?.let { dataBase ->

                resultData = async {
                    dataBase.discriminateDao()?.let { discriminateDao ->
                        val folderName =
                            getUniqueFolderName(fileName, 0, discriminateDao, viewModelScope)
                        val createDiscriminateDataBase = DiscriminateEntity()
                        createDiscriminateDataBase.dealWithDatas = data
                        createDiscriminateDataBase.dealWithCount = totalCount
                        createDiscriminateDataBase.name = folderName
                        createDiscriminateDataBase.localFilePath = filePath
                        createDiscriminateDataBase.showImgPath = showImgPath
                        createDiscriminateDataBase.updateTime = TimeUtils.getDateTimeWithDot(Date())
                        createDiscriminateDataBase.dealWithType = dealWithType
                        discriminateDao.insertDiscriminateDao(createDiscriminateDataBase)
                    }
                }.await()

            }
        }.join()
       return resultData
    }

    /**
     * Returns nowName unchanged when no record has that name or the DAO is null. Otherwise it
     * probes the suffixed name with count+1, count+2 and so on until a lookup finds nothing. For
     * example, with count 0, "Scan" and "Scan_副本1" taken: 1 is taken, 2 is free, so the result is
     * "Scan_副本2".
     */
    suspend fun getUniqueFolderName(
        nowName: String,
        count: Int = 1,
        discriminateDao: DiscriminateDao?,
        viewmodelScope: CoroutineScope
    ): String {
        var resultName=nowName
        var counts=count
        viewmodelScope.launch(Dispatchers.IO) {
            async {
                //根据名字来查询数据，重名时追加"_副本"和序号
                val folder = discriminateDao?.queryDetailWithName(nowName)
                folder?.let{
                    // The outer folder is never null inside let, so this loop ends only through
                    // break, and n taken copies cost n+1 queries.
                    while (folder != null) {
                        counts++
                        val folder = discriminateDao?.queryDetailWithName("${nowName}_副本${counts}")
                        if (folder == null) {
                            resultName = "${nowName}_副本${counts}"
                            break
                        }
                    }
                }
            }.await()
        }.join()
        // The join above ensures probing has finished before resultName is read.
        return  resultName
    }
}
