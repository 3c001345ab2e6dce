/*
 * Fetches the picture-book catalogue for one level: a JSON body carrying the level number is
 * posted to the URL in mParams[0], and the raw response string goes back through ApiCallback. The
 * work is queued on Model's shared thread pool, so execute returns before the request runs.
 * Headers carry the token, version and device id supplied by RequestHeaders, and each outcome ends
 * with onComplete after the result call.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.PictureBookListJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Picture Books List http请求:
 *      绘本目录
 */

public class PictureBookListModel extends ApiRequest<String> {
    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //取第一个参数:URL
                final String mURL = mParams[0];
                // Expected as a base-10 long, for example "3" becomes 3L; a null or non-numeric
                // value makes parseLong throw in the pool task, so no callback fires.
                String levelNumberStr = mParams[1];

                PictureBookListJsonBean pictureBookListJsonBean = new PictureBookListJsonBean();
                pictureBookListJsonBean.setLevelNumber(Long.parseLong(levelNumberStr));

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(pictureBookListJsonBean);

                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version", RequestHeaders.getVersionCode())
                        .addHeader("deviceId", RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {
                            // The Exception detail is not forwarded; callers see only the fixed
                            // message.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError("请求出错");
                                callback.onComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                callback.onSuccess(response);
                                callback.onComplete();
                            }
                        });
            }
        });

    }
}
