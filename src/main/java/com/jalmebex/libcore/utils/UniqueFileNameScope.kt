/*
 * Finds a file name not yet on disk by appending a numbered copy suffix. resolve writes its result
 * back into the shared resultName and counts refs, so callers read those refs after it returns. A
 * later call continues numbering from the current count: with counts at 0 and a.txt taken, it
 * tries a_副本1.txt, then a_副本2.txt.
 */
package com.jalmebex.libcore.utils

import com.blankj.utilcode.util.FileUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class UniqueFileNameScope(
    private val resultName: Ref.ObjectRef<String>,
    private val counts: Ref.IntRef,
    private val parentPath: String,
    private val fileNoExtensionName: String,
    private val fileExtension: String,
) {
    suspend fun CoroutineScope.resolve() {
        async {
            if (FileUtils.isFileExists(resultName.element)) {
                var tempExist = true
                while (tempExist) {
                    counts.element++
                    resultName.element =
                        "${parentPath}$fileNoExtensionName" + "_副本${counts.element}$fileExtension"
                    if (!FileUtils.isFileExists(resultName.element)) {
                        tempExist = false
                    }
                }
                resultName.element
            } else {
                resultName.element
            }
        }.await()
    }
}
