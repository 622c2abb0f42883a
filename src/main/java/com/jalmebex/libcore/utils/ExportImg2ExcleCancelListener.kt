/*
 * Cancels the export Job held in the shared Ref.ObjectRef when the listener fires; a null element
 * does nothing.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.interfier.CusKeyValueInterface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

//导出进度条取消
class ExportImg2ExcleCancelListener(private val exportJob: Ref.ObjectRef<Job?>) :
    CusKeyValueInterface {
    override fun onListenClink(key: String, value: String, type: String) {
        exportJob.element?.cancel()
    }
}
