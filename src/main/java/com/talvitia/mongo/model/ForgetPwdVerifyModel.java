/*
 * Posts a mobile number and a verification code, taken from mParams[1] and mParams[2], as a JSON
 * ForgetPwdVerifyJsonBean to the URL in mParams[0]. It runs on a worker thread from Model's pool.
 * The raw response goes to onSuccess and failures to onError with a fixed string, each followed by
 * onComplete.
 */
package com.talvitia.mongo.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.bean.ForgetPwdVerifyJsonBean;

import okhttp3.Call;
import okhttp3.MediaType;

public class ForgetPwdVerifyModel extends ApiRequest<String> {

    static final String TAG = "ForgetPwdVerifyModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // mParams must hold at least three entries, in the order URL, mobile, code. A
                // shorter array ends the task with ArrayIndexOutOfBoundsException before any
                // request is sent or any callback is made.
                String url = mParams[0];

                final ForgetPwdVerifyJsonBean jsonBean = new ForgetPwdVerifyJsonBean();
                jsonBean.setMobile(mParams[1]);
                jsonBean.setVerifyCode(mParams[2]);
                Gson gson = new Gson();
                String json = gson.toJson(jsonBean);

                PostStringBuilder builder = OkHttpUtils.postString();
                builder.url(url);
                builder.content(json);
                builder.mediaType(MediaType.parse("application/json; charset=utf-8"));

                builder.build().execute(new StringCallback() {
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
