/*
 * Runs the DAO update of the original result info as an async job in launchScope and suspends
 * until it completes. The caller therefore resumes only after the update, and the returned Int is
 * ignored.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.database.dao.DiscriminateDao
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * 更新原文件名
 */
suspend fun updateOriginalResultName(
    launchScope: CoroutineScope,
    dao: DiscriminateDao,
    nameInfo: DiscriminateEntity.OriginalResultInfo
) {

    val job: Deferred<Int> = launchScope.async {
        dao.updateOriginalResultInfo(nameInfo)
    }

    // await rethrows any failure from the update to this caller.
    job.await()
}
