/*
 * Supplies fixed temporary session credentials to the Tencent Cloud SDK. Every fetch builds new
 * credentials from the same stored values, so new keys need a new provider.
 */
package com.jalmebex.libcore.yfc.util.qcloud

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

/**
 * 由腾讯配置中的临时密钥构造凭证
 */
class MySessionCredentialProvider(
    private val tmpSecretId: String?,
    private val tmpSecretKey: String?,
    private val tmpToken: String?,
    private val expiredTime: Long,
    private val startTime: Long
) : BasicLifecycleCredentialProvider() {

    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // Start time comes before expiry here, the reverse of the constructor's order.
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, tmpToken, startTime, expiredTime)
    }
}
