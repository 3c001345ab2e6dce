/*
 * Posts an album number as JSON to a URL and passes the raw response text, or a fixed error
 * message, to the caller's ApiCallback. execute hands the work to Model's shared thread pool,
 * reads the URL and album number from mParams, serializes a bean with Gson, and sends it through
 * OkHttpUtils with the token, version and device headers from RequestHeaders. Each outcome calls
 * onSuccess or onError first and onComplete after it.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.NurseryRhymesListJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Nursery Rhymes List http请求
 */

public class NurseryRhymesListModel extends ApiRequest<String> {
    @Override
    public void execute(final ApiCallback<String> callback) {
        // Returns at once; the request is built and sent on a pool thread.
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //取第一个参数:URL
                final String mURL = mParams[0];
                // mParams[1] must hold a decimal long such as "12"; otherwise parseLong throws
                // NumberFormatException inside the pool task, before any request is sent or any
                // callback runs.
                String albumNumberStr = mParams[1];

                NurseryRhymesListJsonBean nurseryRhymesListJsonBean = new NurseryRhymesListJsonBean();
                nurseryRhymesListJsonBean.setAlbumNumber(Long.parseLong(albumNumberStr));

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(nurseryRhymesListJsonBean);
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
                            // The exception is dropped; the caller only gets the fixed error
                            // string.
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
