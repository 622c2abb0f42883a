/*
 * Turns the temporary key, token and time window stored in a TXCosBean into COS session
 * credentials, which the SDK's lifecycle provider asks for through fetchNewCredentials.
 */
package com.jalmebex.libcore.tools.cos;

import com.jalmebex.libcore.bean.TXCosBean;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

//由配置中的临时密钥构造凭证
public class CosCredentialProvider extends BasicLifecycleCredentialProvider {

    private final TXCosBean config;

    public CosCredentialProvider(TXCosBean config) {
        this.config = config;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials()  {
        String tmpSecretId = config.getTmpSecretId();
        String tmpSecretKey = config.getTmpSecretKey();
        String token = config.getTmpToken();
        long expiredTime = config.getExpires();
        // add_time becomes the credential's start time and expires becomes its end time, passed in
        // that order to SessionQCloudCredentials.
        long curTime = config.getAdd_time();

        //返回构造的临时密钥对象
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, token, curTime, expiredTime);
    }
}
