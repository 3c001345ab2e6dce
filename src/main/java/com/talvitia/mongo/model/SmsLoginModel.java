/*
 * Logs in with an SMS code: the phone number and verification code from mParams[1] and mParams[2]
 * go into a SmsLoginJsonBean. Gson serializes it, and OkHttpUtils posts it to mParams[0] on
 * Model's shared thread pool. No token, version or device headers are attached, only the JSON
 * content type. The raw response or a fixed error message is passed to ApiCallback, and onComplete
 * follows either one.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.bean.SmsLoginJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 短信登陆数据请求
 * mParams[0] Url地址
 * mParams[1] 用户手机号
 * mParams[2] 验证码
 */
public class SmsLoginModel extends ApiRequest<String> {
    static final String TAG = "SmsLoginModel";

    @Override
    public void execute(final ApiCallback<String> callback) {

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final String mURL = mParams[0];

                // Fewer than three entries in mParams throws ArrayIndexOutOfBoundsException inside
                // the pool task, and then no callback runs.
                SmsLoginJsonBean loginJsonBean = new SmsLoginJsonBean();
                loginJsonBean.setMobile(mParams[1]);
                loginJsonBean.setVerifyCode(mParams[2]);

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(loginJsonBean);
                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError("请求出错");
                                callback.onComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response is handed over unparsed, so deciding whether the
                                // login succeeded is left to the callback.
                                callback.onSuccess(response);
                                callback.onComplete();
                            }
                        });
            }
        });
    }
}
