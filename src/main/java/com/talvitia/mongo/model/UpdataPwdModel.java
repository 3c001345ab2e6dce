/*
 * Posts a password change. The runnable puts mParams[1] into a PwdJsonBean, serialises it with
 * Gson and sends it as a JSON body to the URL in mParams[0]. Instead of RequestHeaders, it reads
 * the access token from local preferences through PrefsHelper and sends it as the only header. The
 * work runs on the shared pool from Model. The result reaches ApiCallback as onError or onSuccess,
 * followed by onComplete.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.bean.PwdJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class UpdataPwdModel extends ApiRequest<String> {
    static final String TAG = "UpdataPwdModel";
    @Override
    public void execute(final ApiCallback<String> callback) {
        Runnable PwdUpDate = new Runnable() {
            @Override
            public void run() {
                final  String url = mParams[0];
                //初始化上传类
                PwdJsonBean pwdBean =  new PwdJsonBean();
                pwdBean.setPwd(mParams[1]);
                //初始化本地保存类
                AppApplication applicationContext = AppApplication.getInstance();
                // A fresh PrefsHelper is made on every run, bound to the application instance.
                // beginRead() is called before getString, which is the order this helper is used
                // in here.
                PrefsHelper prefsHelper = new PrefsHelper(applicationContext);
                prefsHelper.beginRead();
                // The value stored under "token" is read at run time, and whatever getString
                // returns is sent unchanged as the Access-Token header.
                String token = prefsHelper.getString("token");
                //开始请求
                String jsonDataString = new Gson().toJson(pwdBean);
                PostStringBuilder builder = OkHttpUtils.postString();
                builder.url(url);
                builder
                        .content(jsonDataString)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"));
                builder
                        .addHeader("Access-Token",token)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The exception is dropped, so the caller learns only that the
                                // request failed.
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
        Model.getInstance().getGlobalThreadPool().execute(PwdUpDate);
    }
}
