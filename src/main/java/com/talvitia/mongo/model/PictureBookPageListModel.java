/*
 * Fetches the page list of one picture book with a GET whose query carries the book number. It
 * runs on Model's shared thread pool and returns the raw response text through ApiCallback,
 * followed by onComplete on both success and error.
 */
package com.talvitia.mongo.model;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * PictureBookPageList http请求
 * GET请求: mParams[0]/?bookNumber=mParams[1]
 */

    public class PictureBookPageListModel extends ApiRequest<String> {
    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //取前两个参数:URL和bookNumber
                final String mURL = mParams[0] + "/?bookNumber=" + mParams[1];

                // mURL is plain string concatenation with no encoding: base "X" and book "7" give
                // "X/?bookNumber=7", so mParams[1] must already be query-safe, and a trailing
                // slash on mParams[0] produces a double slash. The request sends the same three
                // headers as the POST models but has no body.
                OkHttpUtils.get()
                        .url(mURL)
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version", RequestHeaders.getVersionCode())
                        .addHeader("deviceId", RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {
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
