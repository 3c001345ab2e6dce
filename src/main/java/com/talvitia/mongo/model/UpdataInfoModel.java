/*
 * Uploads profile changes. The runnable maps mParams entries into an UpdataInfoJsonBean, converts
 * three of them to numbers, serialises the bean with Gson and posts it as JSON. The request
 * carries token, version and device headers taken from RequestHeaders. It runs on the shared pool
 * from Model and reports through ApiCallback as onError or onSuccess, followed by onComplete. Both
 * the exception and the response text are also logged.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.UpdataInfoJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class UpdataInfoModel extends ApiRequest<String> {
    static final String TAG = "UpdataInfoModel";
    @Override
    public void execute(final ApiCallback<String> callback) {
        Runnable InfoUpDate = new Runnable() {
            @Override
            public void run() {
                final String url = mParams[0];
                //初始化上传类
                UpdataInfoJsonBean infoBean = new UpdataInfoJsonBean();
                infoBean.setNickName(mParams[1]);
                infoBean.setAvatarNumber(Long.parseLong(mParams[2]));
                infoBean.setSex(Integer.parseInt(mParams[3]));
                infoBean.setBirthday(Integer.parseInt(mParams[4]));
                //开始请求
                String jsonDataString = new Gson().toJson(infoBean);
                PostStringBuilder builder = OkHttpUtils.postString();
                builder.url(url);
                builder
                        .content(jsonDataString)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"));
                // The header values are fetched from RequestHeaders when this line runs on the
                // pool, not when execute() was called.
                builder
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version",RequestHeaders.getVersionCode())
                        .addHeader("deviceId",RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The exception goes only to the log below, and the caller
                                // receives the fixed message followed by onComplete.
                                callback.onError("请求出错");
                                Log.e(TAG,"E = " + e);
                                callback.onComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                callback.onSuccess(response);
                                Log.e(TAG,"response = " + response);
                                callback.onComplete();
                            }
                        });
            }
        };
        Model.getInstance().getGlobalThreadPool().execute(InfoUpDate);
    }
}
