/*
 * Wraps the SDK's own API object in a dynamic proxy. The installed-app check always answers true,
 * and auth requests are answered locally by sending a success response back into the app. Every
 * other call goes through to the SDK object.
 */
package com.ixdetra.documenttoword;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's plain stand-in for the WeChat app, which this machine lacks. The SDK's API (the served
 * wechat-sdk-android's own, for everything else) finds the app installed, and an auth request is answered as the app
 * does on a device: it starts the app's WXEntryActivity with a new authorization code. Nothing more. (The SDK's
 * implementation class itself can't be shadowed: Robolectric can't rewrite its optimised constructor.)
 */
@Implements(WXAPIFactory.class)
public class ShadowWXAPIFactory {

  @Implementation
  protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int launchMode) {
    // The reflector with @Direct calls the SDK's own createWXAPI, bypassing this shadow, so the
    // proxy has an object to delegate to.
    IWXAPI sdk = reflector(Factory.class).createWXAPI(context, appId, checkSignature, launchMode);
    return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (p, m, args) -> {
      if (m.getName().equals("isWXAppInstalled")) return true;
      // Requests of any other type still reach the SDK's own sendReq.
      if (m.getName().equals("sendReq") && args[0] instanceof SendAuth.Req) return answer((SendAuth.Req) args[0]);
      try {
        return m.invoke(sdk, args);
      } catch (InvocationTargetException e) {
        // Unwrapping gives callers the SDK's own exception rather than the reflection wrapper.
        throw e.getCause();
      }
    });
  }

  /** The user agrees in WeChat: the app's WXEntryActivity gets a SendAuth.Resp with a new code. */
  private static boolean answer(SendAuth.Req req) {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    // A random UUID without its dashes gives a new 32-character hex code on each call.
    resp.code = UUID.randomUUID().toString().replace("-", "");
    // State and transaction are copied so the receiving side can match the response to its
    // request.
    resp.state = req.state;
    resp.transaction = req.transaction;
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
    Context app = RuntimeEnvironment.getApplication();
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.content = "weixin://sendresp";
    args.bundle = extras;
    // The response is delivered to the app's own package, and the boolean that send returns
    // becomes sendReq's result.
    return MMessageActV2.send(app, args);
  }

  @ForType(WXAPIFactory.class)
  interface Factory {
    @Static
    @Direct
    IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int launchMode);
  }
}
