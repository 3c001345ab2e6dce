/*
 * Sends a form POST with a single "taskName" field and reads the reply synchronously on a pool
 * thread. A 2xx body string goes to ApiCallback.onSuccess. Any other status, or an IOException,
 * sends a fixed message to onError. On each of these paths onComplete follows once.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class UserDataModel   extends ApiRequest<String> {
    static final String TAG = "UserDataModel";
    @Override
    public void execute(final ApiCallback<String> callback) {
        Runnable request = new Runnable() {
            @Override
            public void run() {
                // mParams[0] is the URL and mParams[1] the taskName value, and this map is the
                // whole form body.
                Map<String, String> params = new HashMap<>();
                params.put("taskName",mParams[1]);
                try {
                    String url = mParams[0];
                    PostFormBuilder builder = OkHttpUtils.post();
                    builder.params(params);
                    builder.url(url);
                    // execute() blocks the pooled thread until the response arrives. An
                    // IOException from it is caught below, logged and reported as an error.
                    Response response = builder.build().execute();
                    Log.e(TAG,"response = " + response);
                    // A non-2xx response is logged above, closed and reported as an error.
                    if (response.isSuccessful()) {
                        // ResponseBody.string() reads the whole body and closes it. If it throws
                        // an IOException, control jumps to the catch below and onSuccess is not
                        // called.
                        callback.onSuccess(response.body().string());
                    } else {
                        response.close();
                        callback.onError("请求出错");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG,"调用createTaskConfig方法异常" + e.getLocalizedMessage());
                    callback.onError("请求出错");
                }
                // This call sits after the try/catch, so onComplete follows onSuccess or onError
                // whichever branch ran.
                callback.onComplete();
            }
        };
        Model.getInstance().getGlobalThreadPool().execute(request);
    }
}
