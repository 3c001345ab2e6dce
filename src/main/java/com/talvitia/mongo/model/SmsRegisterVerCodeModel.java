/*
 * Requests an SMS verification code for registration: the phone number in mParams[1] is wrapped in
 * a SmsRegisterJsonBean, serialized by Gson and posted to mParams[0] on Model's shared thread
 * pool. The request carries only the JSON content type, with no token, version or device headers.
 * ApiCallback then gets the raw response or a fixed error message, with onComplete after each.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.bean.SmsRegisterJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 注册 请求验证码
 * mParams[0] Url地址
 * mParams[1] 用户手机号
 */
public class SmsRegisterVerCodeModel extends ApiRequest<String> {

    @Override
    public void execute(final ApiCallback<String> callback) {

        // This runs off the calling thread, so execute returns before the request is sent.
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final String mURL = mParams[0];

                SmsRegisterJsonBean smsRegisterJsonBean = new SmsRegisterJsonBean();
                // The number is placed in the body without any check here.
                smsRegisterJsonBean.setMobile(mParams[1]);
                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(smsRegisterJsonBean);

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
                                callback.onSuccess(response);
                                callback.onComplete();
                            }
                        });
            }
        });
    }
}
