/*
 * Receives callbacks from the WeChat OpenSDK. The intent that starts the activity (in onCreate),
 * and any later one (in onNewIntent), is passed to the API handle, which calls back onReq or
 * onResp on this activity. Both callbacks end with finish, so the screen never stays open after a
 * callback.
 */
package com.ixdetra.documenttoword.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalmebex.libcore.AppContext
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

private const val WX_APP_ID = "YOUR_WX_APP_ID"

/**
 * 微信回调界面：授权成功时把 code 以 JSON 存入 SP "wx_result"，登录界面 onResume 时读取
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback intent before the SDK parses
        // it.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only auth responses with ERR_OK are stored. Cancelled, denied or non-auth responses just
        // close the screen and leave wx_result as it was.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val result = JSONObject()
            result.put("code", resp.code)
            result.put("state", resp.state)
            AppContext.getInstance().spHelper.setKeyValue("wx_result", result.toString())
        }
        finish()
    }
}
