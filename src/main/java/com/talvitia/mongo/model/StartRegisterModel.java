/*
 * Sends a registration POST. The runnable reads a URL and two string values from mParams, wraps
 * the two values in a StringPairJsonBean, serialises it with Gson and posts it as a JSON body. The
 * work runs as a Runnable on the shared pool from Model. The outcome reaches the caller through
 * ApiCallback as onError or onSuccess, followed by onComplete.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.bean.StringPairJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * mParams must hold at least three entries: [0] the target URL, [1] the first field and [2] the
 * second field. Fewer entries make run() throw ArrayIndexOutOfBoundsException before any request
 * is built.
 */
public class StartRegisterModel extends ApiRequest<String> {
    static final String TAG = "StartRegisterModel";
    @Override
    public void execute(final ApiCallback<String> callback) {
        Runnable Register = new Runnable() {
            @Override
            public void run() {
                final String url = mParams[0];
                Log.e(TAG, "mParams[1] = " + mParams[1]);
                StringPairJsonBean bean = new StringPairJsonBean();
                bean.setFirstField(mParams[1]);
                bean.setSecondField(mParams[2]);
                //开始请求
                String jsonDataString = new Gson().toJson(bean);

                PostStringBuilder builder = OkHttpUtils.postString();
                builder
                        .url(url);
                builder
                        .content(jsonDataString)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"));
                builder
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The exception is not passed on, so the caller gets only the
                                // fixed message and then onComplete.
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
        };
        // Nothing above runs until the pool executes this runnable, and mParams is read at that
        // point rather than when execute() is called.
        Model.getInstance().getGlobalThreadPool().execute(Register);
    }
}
