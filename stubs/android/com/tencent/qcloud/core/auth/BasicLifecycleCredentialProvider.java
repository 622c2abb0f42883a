// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which Maven Central does not serve.
package com.tencent.qcloud.core.auth;

/** Fetches new credentials when there are none or the held ones expired. */
public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            try {
                credentials = fetchNewCredentials();
            } catch (Exception e) {
                // Unchecked here; the real provider's getCredentials throws the checked
                // QCloudClientException instead.
                throw new IllegalStateException("fetch credentials failed", e);
            }
        }
        return credentials;
    }
}
