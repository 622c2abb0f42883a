/*
 * Uploads one local file to a COS bucket and reports the outcome through a key-value callback.
 * Each call to updateImage builds a new credential provider, service config, CosXmlService and
 * TransferManager, then starts the upload. The result listener rebuilds a public address on the
 * configured CDN host. Nothing is kept between calls.
 */
package com.jalmebex.libcore.tools.cos;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.bean.TXCosBean;
import com.jalmebex.libcore.interfier.CusKeyValueInterface;
import com.jalmebex.libcore.utils.JsonUtil;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

public class CosManager {

    public static void updateImage(TXCosBean config, String localImgPath, final CusKeyValueInterface listen) {
        //创建凭证Provider并配置
        CosCredentialProvider credentialProvider = new CosCredentialProvider(config);

        //创建CosXmlServiceConfig对象
        String region = config.getRegion();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();
        //创建 CosXmlService 对象，实现对象存储服务各项操作.
        CosXmlService cosXmlService = new CosXmlService(AppContext.getInstance().getContext(), serviceConfig, credentialProvider);

        //初始化TransferConfig，这里使用默认配置
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        //上传本地文件到COS
        String bucket = config.getBucket();
        // The object key is only the file name with no folder, so two local files with the same
        // name map to the same key; for example, /sdcard/a/pic.jpg and /sdcard/b/pic.jpg both
        // become pic.jpg.
        String cosPath = FileUtils.getFileName(localImgPath); //bucket下的存储路径，取本地文件名
        String srcPath = localImgPath; // 本地文件路径
        String uploadId = null; //不续传已有的分块上传

        Log.d("CosManager", cosPath + "========" + srcPath + "==" + uploadId);

        //上传文件
        final COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                //不处理上传进度
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult rs = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                Log.d("CosManager", JsonUtil.toJson(result));
                // When the result or its access URL is missing or empty, the callback returns
                // without calling listen, so the caller gets neither success nor error.
                if (result == null || TextUtils.isEmpty(result.accessUrl)) {
                    return;
                }
                // Only the last path segment of the SDK URL is kept and appended to the CDN host;
                // for example, an accessUrl ending in /pic.jpg with cdn value X gives X/pic.jpg.
                String accessUrl = result.accessUrl;
                //用CDN域名加上文件名拼出访问地址
                accessUrl = config.getCdn() + "/" + accessUrl.substring(accessUrl.lastIndexOf("/") + 1);
                // On success the CDN URL is the second argument and the third is an empty string.
                listen.onListenClink("success", accessUrl, "");
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException e) {
                // Only one of the two exceptions is printed, and the client-side one is preferred
                // when it is set.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    e.printStackTrace();
                }
                // The failure callback carries no detail to the caller, because both value
                // arguments are empty strings.
                listen.onListenClink("error", "", "");
            }
        });

    }

}
