/*
 * Sends an image to WeChat through its open SDK, either from an in-memory Bitmap or from a file
 * path with a title and description. Each method creates an IWXAPI and shows a toast and returns
 * if WeChat is not installed. Otherwise it wraps a WXImageObject in a WXMediaMessage inside a
 * SendMessageToWX.Req, whose scene selects chat or Moments.
 */
package com.jalmebex.libcore.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalmebex.libcore.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareTools {

    /**
     * 分享图片到微信
     * @param context
     * @param mbitmap 要分享的图片
     * @param pathtype 为0时分享到好友为1时分享到朋友圈
     */
    public static void shareWxPic(Context context,Bitmap mbitmap,int pathtype){
        // The API is created with signature checking enabled and registered under the same app id
        // before it is used.
        IWXAPI api = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID" ,true) ;
        api.registerApp("YOUR_WX_APP_ID");
        if(!api.isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return ;
        }

        // The bitmap itself is placed in the message, not a path to it.
        WXImageObject imgObject = new WXImageObject(mbitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // pathtype goes straight into scene, where the SDK uses 0 for WXSceneSession and 1 for
        // WXSceneTimeline.
        req.scene = pathtype; //0为微信好友 1为微信朋友圈
        api.sendReq(req);

    }


    /**
     * 按图片路径分享图片到微信
     * @param context 上下文
     * @param content1 图片分享描述
     * @param appId 微信id
     * @param webUrl 未使用
     * @param info 分享标题
     * @param mbitmap 未使用
     * @param path 图片路径
     * @param WXSceneTag 为1时分享到好友，为0时分享到朋友圈
     */
    public static void shareWeb(Context context, String content1, String appId, String webUrl, String info, Bitmap mbitmap, String path, final int WXSceneTag) {
        // This method uses the caller's appId and does not call registerApp.
        IWXAPI api = WXAPIFactory.createWXAPI(context,appId);
        if(!api.isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return ;
        }
        BitmapFactory.decodeFile(path);

        WXImageObject imageObject1 = new WXImageObject();
        // The image is sent by file path, so the file at path must exist when WeChat reads it.
        imageObject1.imagePath = path;
        WXMediaMessage mediaMessage1 = new WXMediaMessage(imageObject1);
        /*description*/
        mediaMessage1.title = info;
        mediaMessage1.description = content1;
        mediaMessage1.setThumbImage(null);
        SendMessageToWX.Req req2 = new SendMessageToWX.Req();
        req2.transaction = "webpage";
        req2.message = mediaMessage1;
        // This mapping is the reverse of shareWxPic: 1 goes to chat and 0 goes to Moments. Any
        // other value leaves scene at the Req default.
        if (WXSceneTag == 1) {
            req2.scene = SendMessageToWX.Req.WXSceneSession;

        } else if (WXSceneTag == 0) {
            req2.scene = SendMessageToWX.Req.WXSceneTimeline;

        }
        api.sendReq(req2);
    }
}
