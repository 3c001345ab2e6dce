/*
 * Shares a webpage link to WeChat through the Tencent OpenSDK. registerWeChat registers an app id.
 * shareWebpage checks that WeChat is installed, then wraps the url, title, description and a
 * compressed thumbnail in a message and sends it to the scene given by type.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {

    public static void registerWeChat(Context context) {
        // Signature checking is on here; shareWebpage builds its own IWXAPI with the two-argument
        // factory.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    public static void shareWebpage(Context context, String appId, String url, String title, String info, Bitmap bitmap, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        //检查是否安装了微信
        if (!api.isWXAppInstalled()) {
            // When WeChat is not installed, a long toast is shown and nothing is sent.
            ToastUtils.show("您还没有安装微信");
            return;
        }
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写网页标题、描述、位图
        msg.title = title;
        msg.description = info;
        msg.thumbData = BitmapUtils.compressToLimit(bitmap, 32);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every share uses this same transaction string.
        req.transaction = "picBook";
        req.message = msg;
        //表示发送给朋友圈  WXSceneTimeline  表示发送给朋友  WXSceneSession
        req.scene = type;
        //调用api接口，发送数据到微信
        api.sendReq(req);

    }
}
