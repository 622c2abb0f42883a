/*
 * Uploads a local file to a COS bucket and reports the outcome through a callback that takes a URL
 * and a success flag. Each call builds its own credential provider, HTTPS service configuration
 * and transfer manager from the given config bean, then starts an upload that finishes later
 * through listeners. The object key is the current time in milliseconds followed by the file name.
 * On success, the access URL may have its scheme and host swapped for the configured CDN prefix
 * before it reaches the caller. Missing input, a failed upload and any exception during setup all
 * report null and false.
 */
package com.jalmebex.libcore.yfc.util.qcloud

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.jalmebex.libcore.yfc.ext.logE
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager

/**
 * 腾讯云相关工具类
 */
object QCloudUtil {
    /**
     * <p>
     *     腾讯COS上传
     * </p>
     * @param context 上下文
     * @param mediaPath 文件路径
     * @param txConfigBean 腾讯配置信息类
     * @param listener 异步回调监听
     * @return void
     */
    @JvmStatic
    fun upload(context: Context?, mediaPath: String?, txConfigBean: TXConfigBean?,listener:(String?,Boolean) -> Unit) {
        // A null context, an empty path or no config ends the call at once with a failure result,
        // and no upload is started.
        if (context == null || mediaPath.isNullOrEmpty() || txConfigBean == null) {
            listener(null,false);
            return
        }
        runCatching {

            val credentialProvider = MySessionCredentialProvider(txConfigBean.tmpSecretId,
                txConfigBean.tmpSecretKey,txConfigBean.tmpToken,txConfigBean.expires,txConfigBean.add_time)

            //初始化 COSXMLTask 的服务配置
            val serviceConfig = CosXmlServiceConfig.Builder()
                .setRegion(txConfigBean.region)
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder()
            // 初始化 COS 服务
            val cosXmlService = CosXmlService(context, serviceConfig, credentialProvider)

            //初始化 TransferConfig
            val transferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            //上传至对象键存储桶中文件的名称
            val cosPath = "${System.currentTimeMillis()}"+FileUtils.getFileByPath(mediaPath).name
            // 开始上传
            val cosxmlUploadTask = transferManager.upload(txConfigBean.bucket, cosPath, mediaPath, null)
            // 设置上传进度回调
            cosxmlUploadTask.setCosXmlProgressListener { progress, max ->
                // progress 已上传的大小， max 表示文件的总大小
            }

            // After setup, the caller's callback fires only from this listener, so upload()
            // returns before the result is known.
            cosxmlUploadTask.setCosXmlResultListener(object: CosXmlResultListener{
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    // Only an upload-task result with a non-empty access URL counts as success;
                    // any other result reports null and false.
                    if (result is COSXMLUploadTask.COSXMLUploadTaskResult && !result.accessUrl.isNullOrEmpty()) {
                        var accessUrl = result.accessUrl
                        // A null or empty cdn leaves the returned URL unchanged.
                        txConfigBean.cdn?.takeIf { it.isNotEmpty() }?.apply {
                            accessUrl = runCatching {
                                val uri = Uri.parse(accessUrl)
                                val host = uri.host
                                val scheme = uri.scheme
                                accessUrl.replace("$scheme://$host",this)
                            }.getOrElse { e ->
                                e.logE()
                                "${txConfigBean.cdn}${accessUrl.substring(accessUrl.lastIndexOf("/"),accessUrl.length)}"
                            }
                        }
                        listener(accessUrl,true)
                        return
                    }
                    listener(null,false)
                }

                // Client and service exceptions are not inspected, and both end as null and false.
                override fun onFail(request: CosXmlRequest, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                    listener(null,false)
                }

            })
            cosxmlUploadTask.setTransferStateListener {

            }
        }.getOrElse { e ->
            e.logE()
            // An exception thrown while building the service or starting the task is logged and
            // reported as failure.
            listener(null,false);
        }
    }
}
