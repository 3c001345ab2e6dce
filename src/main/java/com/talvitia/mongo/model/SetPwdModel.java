/*
 * Sets the user's password: mParams[1] is wrapped in a PwdJsonBean, serialized by Gson and posted
 * to mParams[0] from a task on Model's shared thread pool. The Access-Token header carries the
 * value of the "token" preference, read through a PrefsHelper built on the application context;
 * version and device headers are not sent. The caller's ApiCallback receives the raw response or a
 * fixed error text, then onComplete.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.google.gson.Gson;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.bean.PwdJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 设置密码的数据请求
 * mParams[0] Url地址
 * mParams[1] 用户密码
 */
public class SetPwdModel extends ApiRequest<String> {
    static final String TAG = "SetPwdModel";

    @Override
    public void execute(final ApiCallback<String> callback) {

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final String mURL = mParams[0];
                //使用Gson编译json格式

                Log.e(TAG, "mParams[1] = ***");
                PwdJsonBean pwdJsonBean = new PwdJsonBean();
                pwdJsonBean.setPwd(mParams[1]);

                Gson mGson = new Gson();
                String json = mGson.toJson(pwdJsonBean);

                // The helper is created and initialised on every call, before the token is read.
                final PrefsHelper mPrefsHelper = new PrefsHelper(AppApplication.getContext());
                mPrefsHelper.init();
                final String token = mPrefsHelper.getString("token");
                // Logs null when no token is stored and a mask otherwise; the token value itself
                // is never printed.
                Log.e(TAG, "token = " + (token == null ? null : "***"));

                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Access-Token", token)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The error path calls onError and onComplete first, and only
                                // afterwards logs the exception under its own tag.
                                callback.onError("请求出错");
                                callback.onComplete();
                                Log.e("dddd", "e = " + e);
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
