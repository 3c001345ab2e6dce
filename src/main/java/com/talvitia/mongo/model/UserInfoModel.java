/*
 * Fetches user information with a GET. The runnable sets the URL from mParams[0], adds the token,
 * version and device headers from RequestHeaders and queues the call. Its StringCallback passes a
 * fixed error message on failure and the raw body text on success, each followed by onComplete.
 * The request is built only when the pool from Model runs the runnable.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserInfoModel extends ApiRequest<String> {
    static final String TAG = "UserInfoModel";
    @Override
    public void execute(final ApiCallback<String> callback) {
        Runnable request = new Runnable() {
            @Override
            public void run() {
                final String url = mParams[0];
                final Map<String, String> params = new HashMap<>();
                params.put("Access-token", mParams[1]);
                Log.e(TAG,"1");
                // OkHttpUtils.get() returns a GetBuilder.
                GetBuilder builder = OkHttpUtils.get();
                builder
                        .url(url);
                // The header values are taken from RequestHeaders when the pool runs this line,
                // not when execute() was called.
                builder
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version",RequestHeaders.getVersionCode())
                        .addHeader("deviceId",RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                               // The exception is not forwarded, so the caller receives only the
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
        Model.getInstance().getGlobalThreadPool().execute(request);
    }
}
