/*
 * Exchanges a refresh token for a new one: the refresh token from mParams[1] is wrapped in a
 * RefreshJsonBean, serialized with Gson and posted to mParams[0] on Model's shared thread pool.
 * The Access-Token header comes straight from the stored "token" preference via PrefsHelper rather
 * than from RequestHeaders, and no version or device id headers are sent. The response string or a
 * fixed error text goes to ApiCallback, followed by onComplete.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.bean.RefreshJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 更新Token
 */
public class RefreshTokenModel extends ApiRequest<String> {
    static final String TAG = "RefreshTokenModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        //执行耗时操作

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final String mURL = mParams[0];
                RefreshJsonBean refreshJsonBean = new RefreshJsonBean();
                refreshJsonBean.setRefreshToken(mParams[1]);

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(refreshJsonBean);

                // A new PrefsHelper is built on the application context for each call, and init
                // runs before the token is read.
                PrefsHelper mPrefsHelper = new PrefsHelper(AppApplication.getContext());
                mPrefsHelper.init();
                String httpToken = mPrefsHelper.getString("token");
                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Access-Token", httpToken)
                        .build()
                        .execute(new StringCallback() {
                            // The exception detail is not passed on; the callback receives only
                            // the fixed text.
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
