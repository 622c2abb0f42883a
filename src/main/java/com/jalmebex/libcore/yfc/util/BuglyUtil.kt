/*
 * Configures and starts Tencent Bugly crash reporting. Device id, model, channel, version and
 * package name are collected into a UserStrategy, with uploads limited to the process named after
 * the package. The strategy is filled inside an inner runCatching, so a failing setter skips the
 * rest but initialization still runs with what was set. The outer runCatching absorbs any failure
 * from initCrashReport itself, so init never throws to its caller.
 */
package com.jalmebex.libcore.yfc.util

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ProcessUtils
import com.jalmebex.libcore.yfc.ext.getAppVersionName
import com.jalmebex.libcore.yfc.ext.getChannel
import com.jalmebex.libcore.yfc.ext.getUniqueDeviceId
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.JvmStatic

object BuglyUtil {
    /**
     * Lets Java callers invoke BuglyUtil.init as a static method.
     */
    @JvmStatic
    fun init(context: Context, appId: String) {
        runCatching {
            val crashReport = CrashReport.UserStrategy(context)
            // Keeps a failure while gathering device or app details from stopping crash reporting
            // from starting.
            runCatching {
                val packageName = AppUtils.getAppPackageName()
                crashReport.setDeviceID(getUniqueDeviceId())
                crashReport.setDeviceModel(DeviceUtils.getModel())
                crashReport.setAppChannel(getChannel())
                crashReport.setAppVersion(getAppVersionName())

                crashReport.setAppPackageName(packageName)
                // 只在主进程上报
                crashReport.setUploadProcess(
                    packageName.isEmpty() ||
                            TextUtils.equals(
                                packageName,
                                ProcessUtils.getCurrentProcessName()
                            )
                )
                // Both overrides only delegate to super; this is the place to attach extra data to
                // crash reports.
                crashReport.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
                    override fun onCrashHandleStart(
                        crashType: Int,
                        errorType: String?,
                        errorMessage: String?,
                        errorStack: String?
                    ): MutableMap<String, String>? {
                        return super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack)
                    }

                    override fun onCrashHandleStart2GetExtraDatas(
                        crashType: Int,
                        errorType: String?,
                        errorMessage: String?,
                        errorStack: String?
                    ): ByteArray? {
                        return super.onCrashHandleStart2GetExtraDatas(
                            crashType,
                            errorType,
                            errorMessage,
                            errorStack
                        )
                    }
                })
            }

            // The strategy is read here, so every setter above must run before this call.
            CrashReport.initCrashReport(context,appId,false,crashReport)
            // Reports this device as a non-development device.
            CrashReport.setIsDevelopmentDevice(context,false)
        }
    }
}
