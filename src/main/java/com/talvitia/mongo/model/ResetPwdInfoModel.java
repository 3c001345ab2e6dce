/*
 * Changes the user's password: the current and new passwords from mParams[1] and mParams[2] are
 * placed in a ResetPwdJsonBean, turned into JSON by Gson and posted to mParams[0] on Model's
 * shared thread pool. The Access-Token header is read from the "token" preference through a newly
 * initialised PrefsHelper, and no version or device headers are added. Results reach ApiCallback
 * as the raw response or a fixed error message, each followed by onComplete.
 */
package com.talvitia.mongo.model;

import android.util.Log;

import com.google.gson.Gson;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.PrefsHelper;
import com.talvitia.mongo.util.bean.ResetPwdJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 重置密码的数据请求
 * mParams[0] Url地址
 * mParams[1] 当前密码
 * mParams[2] 新密码
 */
public class ResetPwdInfoModel extends ApiRequest<String> {
    static final String TAG = "ResetPwdInfoModel";

    @Override
    public void execute(final ApiCallback<String> callback) {

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                final String mURL = mParams[0];
                //使用Gson编译json格式

                ResetPwdJsonBean resetPwdJsonBean = new ResetPwdJsonBean();
                resetPwdJsonBean.setCurPwd(mParams[1]);
                resetPwdJsonBean.setResetPwd(mParams[2]);
                Gson mGson = new Gson();
                String json = mGson.toJson(resetPwdJsonBean);
                // A new helper is built on the application context and init is called on it before
                // any read.
                PrefsHelper mPrefsHelper = new PrefsHelper(AppApplication.getContext());
                mPrefsHelper.init();
                // The token is read once per call, so a token saved after this point is not used
                // by this request.
                final String token = mPrefsHelper.getString("token");
                // Only whether a token exists is logged: null prints as null, and anything else
                // prints as three asterisks.
                Log.e(TAG, "TOKEN = " + (token == null ? null : "***"));

                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Access-Token", token)
                        .build()
                        .execute(new StringCallback() {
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
