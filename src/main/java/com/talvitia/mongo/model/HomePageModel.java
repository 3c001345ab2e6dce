/*
 * Fetches text with a plain GET to the URL in mParams[0], on a worker thread from Model's pool,
 * with no body or extra headers. The raw response goes to onSuccess and failures go to onError
 * with a fixed string, each followed by onComplete.
 */
package com.talvitia.mongo.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;

import okhttp3.Call;

public class HomePageModel extends ApiRequest<String> {

    static final String TAG = "HomePageModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                String url = mParams[0];

                GetBuilder builder = OkHttpUtils.get();
                builder.url(url);

                // Any query parameters must already be in the URL, since nothing else is added to
                // the request.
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
