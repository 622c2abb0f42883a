package com.jalmebex.libcore.utils

import android.content.Context
import com.jalmebex.libcore.bean.RecordInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 导出excel线程任务
 * */
suspend fun exportExcelTask(
    scope: CoroutineScope,
    recordInfoBean: RecordInfoBean,
    context: Context
) {
    // Runs exportExcelCoroutine on the IO dispatcher; the caller suspends until it returns.
    withContext(Dispatchers.IO) {
        scope.exportExcelCoroutine(recordInfoBean, context)
    }
}
