// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * Builds object URLs. The upload goes to the bucket's COS address, {scheme}://{bucket}.cos.{region}.myqcloud.com/{key};
 * the Java system property "cos.upload.host" (e.g. http://127.0.0.1:8080) sends it to {host}/{bucket}/{key} instead.
 */
public class CosXmlService {

    public static final String HOST_PROPERTY = "cos.upload.host";

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public String getObjectUrl(String bucket, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            return (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + "/" + bucket + "/" + key;
        }
        return (config.isHttps() ? "https" : "http") + "://" + bucket + ".cos." + config.getRegion()
                + ".myqcloud.com/" + key;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public Context getContext() {
        return context;
    }
}
