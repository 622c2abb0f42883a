// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/**
 * Builds object URLs. An object's address is its bucket's, {scheme}://{bucket}.cos.{region}.myqcloud.com/{key}, and
 * the upload goes there; the Java system property "cos.upload.host" (e.g. http://127.0.0.1:8080) sends the upload to
 * {host}/{bucket}/{key} instead.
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
        return (config.isHttps() ? "https" : "http") + "://" + bucket + ".cos." + config.getRegion()
                + ".myqcloud.com/" + key(cosPath);
    }

    /** Where an upload of the object goes: its own address, or {host}/{bucket}/{key} when cos.upload.host is set. */
    public String getUploadUrl(String bucket, String cosPath) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            return (host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + "/" + bucket + "/" + key(cosPath);
        }
        return getObjectUrl(bucket, cosPath);
    }

    private static String key(String cosPath) {
        return encode(cosPath.startsWith("/") ? cosPath.substring(1) : cosPath);
    }

    /** Percent-encodes each segment of the key (e.g. a Chinese file name), keeping the slashes. */
    private static String encode(String key) {
        StringBuilder sb = new StringBuilder();
        for (String segment : key.split("/", -1)) {
            if (sb.length() > 0 || key.startsWith("/")) {
                sb.append('/');
            }
            sb.append(java.net.URLEncoder.encode(segment, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.toString();
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public Context getContext() {
        return context;
    }
}
