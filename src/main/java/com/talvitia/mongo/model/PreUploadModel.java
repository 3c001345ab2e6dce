/*
 * Requests a pre-generated upload key for images: mParams[0] is the URL, mParams[1] the bucket and
 * mParams[2] a flag text. These are packed into a PreUploadJsonBean, serialized by Gson and posted
 * with the RequestHeaders token, version and device id. The request runs on Model's shared pool,
 * and the raw response or a fixed error message reaches ApiCallback; each outcome then calls
 * onComplete.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.PreUploadJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 获取 预生成上传图片密钥
 */
public class PreUploadModel extends ApiRequest<String> {
    static final String TAG = "PreUploadModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        //执行耗时操作

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final String url = mParams[0];
                // This comparison is null-safe: only the exact lowercase text "true" yields true,
                // while "TRUE", "1" or null all yield false.
                final boolean isNeed = "true".equals(mParams[2]);

                PreUploadJsonBean mPreUploadJsonBean = new PreUploadJsonBean();
                // The bucket string goes into the body unchanged.
                mPreUploadJsonBean.setBucket(mParams[1]);
                mPreUploadJsonBean.setNeedAcs(isNeed);

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(mPreUploadJsonBean);
                //发送json请求
                OkHttpUtils.postString()
                        .url(url)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version", RequestHeaders.getVersionCode())
                        .addHeader("deviceId", RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {
                            // The caller gets no exception detail, only the fixed message.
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
