/*
 * Creates text files and appends UTF-8 text to them on the IO dispatcher, suspending the caller
 * until each write job has finished and then returning a success flag. Each suspend method
 * launches a job in the given scope, awaits an inner async block that sets the flag, and then
 * joins the job. OCR results arriving as a JSON list are turned into plain lines by initialResult
 * before being written.
 */
package com.jalmebex.libcore.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmebex.libcore.bean.OcrPicBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object TxtWriteUtils {

    /**
     * Deletes any existing file first so the result is a fresh empty file. Returns false on
     * IOException, or if the scope is cancelled before the job sets the flag.
     */
    suspend fun createFile(filePath: String, viewmodelScope: CoroutineScope): Boolean {
        var createSuccess = false
        val job = viewmodelScope.launch(Dispatchers.IO) {
            createSuccess = async {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            }.await()
        }

        // Joining makes the caller wait until the IO job has assigned the flag, so the returned
        // value reflects finished work.
        job.join()
        return createSuccess
    }

    suspend fun writeTxt(
        fileName: String,
        content: String,
        isShowResult: Boolean = false,
        viewmodelScope: CoroutineScope
    ): Boolean {
        var writeFinish = false

        val job = viewmodelScope.launch(Dispatchers.IO) {
            writeFinish = async {
                try {
                    // Opens the file in append mode, so repeated calls add to the end; createFile
                    // is what empties it.
                    val writer = OutputStreamWriter(FileOutputStream(fileName, true), "utf-8")
                    // When isShowResult is false, content is treated as OCR JSON and flattened by
                    // initialResult.
                    writer.write(
                        if (isShowResult) content else initialResult(
                            content
                        )
                    )
                    writer.close()

                    true

                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            }.await()
        }

        job.join()
        return writeFinish
    }

    /**
     * Uses the same append-and-join pattern as writeTxt, but always writes the content unchanged.
     */
    suspend fun writeOriginalOrTranslationtxt(
        fileName: String,
        content: String,
        viewmodelScope: CoroutineScope
    ): Boolean {
        var writeFinish = false
        val job = viewmodelScope.launch(Dispatchers.IO) {
            writeFinish = async {
                try {
                    val writer = OutputStreamWriter(FileOutputStream(fileName, true), "utf-8")
                    writer.write(content)
                    writer.close()

                    true
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            }.await()
        }

        job.join()
        return writeFinish
    }


    /**
     * Joins DetectedText in list order and starts a new line when an item's Y differs from the
     * previous item's Y by more than 10. For example, Y values 100, 105 and 120 with texts a, b
     * and c give "ab\nc".
     */
    fun initialResult(resultInfo: String): String {
        val listType = object : TypeToken<ArrayList<OcrPicBean>>() {}.type
        val list = Gson().fromJson<List<OcrPicBean>>(resultInfo, listType)
        val buffer = StringBuffer()
        // Holds the previous item, so each gap is measured against the item before rather than
        // against the start of the line.
        var bean: OcrPicBean? = null
        for ((i, bean1) in list.withIndex()) {
            if (i != 0) {
                val y = bean!!.ItemPolygon!!.Y
                // 与上一个bean 高度差值
                val heightValue = abs(y - bean1.ItemPolygon!!.Y)
                if (heightValue > 10) {
                    buffer.append("\n" + bean1.DetectedText)
                } else {
                    buffer.append(bean1.DetectedText)
                }
            } else {
                buffer.append(bean1.DetectedText)
            }
            bean = bean1
        }


        return buffer.toString()
    }
}
