// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.qcloud.core.auth;

/** Hands out the credentials an upload is signed with. */
public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials();
}
