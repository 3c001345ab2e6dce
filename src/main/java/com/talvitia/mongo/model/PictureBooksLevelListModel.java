/*
 * Retrieves the list of picture-book levels by a bodyless GET to the URL in mParams[0], with the
 * token, version and device headers. The call runs on Model's shared thread pool and reports the
 * raw response or a fixed error string to ApiCallback before onComplete.
 */
package com.talvitia.mongo.model;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * PictureBooks List http请求:
 *      大的绘本级别
 */

public class PictureBooksLevelListModel extends ApiRequest<String> {
    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //取第一个参数:URL
                final String mURL = mParams[0];

                // Only mParams[0] is read; any further entries are ignored.
                OkHttpUtils.get()
                        .url(mURL)
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version", RequestHeaders.getVersionCode())
                        .addHeader("deviceId", RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError("请求出错");
                                callback.onComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The body is passed through unparsed, and decoding the level list
                                // is left to the callback.
                                callback.onSuccess(response);
                                callback.onComplete();
                            }
                        });
            }
        });

    }
}
