/*
 * Cancels the Job held in the shared reference on any key/value callback; a null element means no
 * cancel.
 */
package com.jalmebex.libcore.utils

import com.jalmebex.libcore.interfier.CusKeyValueInterface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ExportJobCancelListener(val exportJob: Ref.ObjectRef<Job?>) : CusKeyValueInterface {

    override fun onListenClink(key: String, value: String, type: String) {
        exportJob.element?.cancel()
    }
}
