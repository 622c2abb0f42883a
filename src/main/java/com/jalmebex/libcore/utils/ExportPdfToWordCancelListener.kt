/*
 * Cancels the export Job that the shared reference holds when the listener fires, and ignores key,
 * value and type.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.interfier.CusKeyValueInterface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ExportPdfToWordCancelListener(val exportJob: Ref.ObjectRef<Job>): CusKeyValueInterface{
    override fun onListenClink(key: String, value: String, type: String) {
        exportJob.element?.cancel()
    }

}
