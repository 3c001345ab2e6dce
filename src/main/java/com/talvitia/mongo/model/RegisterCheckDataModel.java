/*
 * Checks registration content with the server: mParams[1] is wrapped in a ContentJsonBean,
 * serialized by Gson and posted to mParams[0] from a task on Model's shared thread pool. Only the
 * version and device id headers from RequestHeaders are attached, with no Access-Token. The raw
 * response or a fixed error message is handed to ApiCallback, then onComplete.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.ContentJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 注册校验的数据请求
 */
public class RegisterCheckDataModel extends ApiRequest<String> {
    static final String TAG = "RegisterCheckDataModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        //执行耗时操作

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                //取第一个参数:URL
                final String mURL = mParams[0];
                // Logs the submitted value at error level before the body is built.
                Log.e(TAG, "mParams[1] = " + mParams[1]);
                ContentJsonBean contentJsonBean = new ContentJsonBean();
                // A null mParams[1] still produces a request; Gson omits null fields by default,
                // so the body then lacks that field.
                contentJsonBean.setContent(mParams[1]);

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(contentJsonBean);

                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("version", RequestHeaders.getVersionCode())
                        .addHeader("deviceId", RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError("请求出错");
                                // onComplete runs before the exception is logged, so the log line
                                // comes after the caller's completion handling.
                                callback.onComplete();
                                Log.e(TAG, "e = " + e);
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
