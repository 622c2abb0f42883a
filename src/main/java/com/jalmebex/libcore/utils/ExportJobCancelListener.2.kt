package com.jalmebex.libcore.utils

import com.jalmebex.libcore.interfier.CusKeyValueInterface

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/**
 * The job is read when clicked, so a later replacement is cancelled; null does nothing.
 */
class ExportJobCancelListener(val exportJob: Ref.ObjectRef<Job?>): CusKeyValueInterface {
    override fun onListenClink(key: String?, value: String?, type: String?) {
        exportJob.element?.cancel()
    }
}
