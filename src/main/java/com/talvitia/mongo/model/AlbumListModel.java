/*
 * Posts a request on a worker thread from Model's pool to the URL in mParams[0]. The body is an
 * empty PlaceholderJsonBean serialized by Gson, and the request carries access token, version and
 * device id headers. The raw response body goes to onSuccess and failures go to onError with a
 * fixed string, each followed by onComplete.
 */
package com.talvitia.mongo.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.PlaceholderJsonBean;

import okhttp3.Call;
import okhttp3.MediaType;

public class AlbumListModel extends ApiRequest<String>{

    static final String TAG = "AlbumListModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String url = mParams[0];

                // Only mParams[0] is read, and the body is whatever a fresh PlaceholderJsonBean
                // serializes to, so the request is set apart by its URL and headers alone.
                final PlaceholderJsonBean jsonBean = new PlaceholderJsonBean();
                Gson gson = new Gson();
                String json = gson.toJson(jsonBean);

                PostStringBuilder builder = OkHttpUtils.postString();
                builder.url(url);
                builder.content(json);
                builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
                // Header values are read from RequestHeaders when the request is built, so a token
                // stored after this point is not picked up.
                builder.addHeader("Access-Token", RequestHeaders.getAuthToken());
                builder.addHeader("version", RequestHeaders.getVersionCode());
                builder.addHeader("deviceId", RequestHeaders.getDeviceId());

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
