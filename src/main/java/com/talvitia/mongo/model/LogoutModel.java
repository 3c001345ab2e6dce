/*
 * Posts an empty PwdJsonBean, serialized by Gson, to the URL in mParams[0], with the token saved
 * in preferences as its Access-Token header. It runs on a worker thread from Model's pool. The raw
 * reply goes to onSuccess and any failure to onError with a fixed string, each followed by
 * onComplete. Nothing in preferences is changed here, the token included.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.bean.PwdJsonBean;

import okhttp3.Call;
import okhttp3.MediaType;

public class LogoutModel extends ApiRequest<String> {

    static final String TAG = "LogoutModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                String url = mParams[0];

                PwdJsonBean bean = new PwdJsonBean();
                Gson gson = new Gson();
                String json = gson.toJson(bean);

                // Preferences are read on every call, so the header carries whatever token is
                // stored at that moment.
                PrefsHelper prefsHelper = new PrefsHelper(AppApplication.getInstance());
                prefsHelper.init();
                String token = prefsHelper.getString("token");

                Log.e(TAG, "TOKEN present = " + (token != null && !token.isEmpty()));

                PostStringBuilder builder = OkHttpUtils.postString();
                builder.url(url);
                builder.content(json);
                builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
                builder.addHeader("Access-Token", token);

                builder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError("请求出错");
                        callback.onComplete();

                        // Only this error path logs the exception itself; the callback receives
                        // the fixed string, not e.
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
