// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.qcloud.core.auth;

/** Credentials valid between a start and an expiry time (seconds). */
public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
