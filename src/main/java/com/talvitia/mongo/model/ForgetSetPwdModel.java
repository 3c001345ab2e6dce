/*
 * Posts a new password for a mobile number. mParams supplies the URL, mobile and password, and
 * Gson writes the latter two into a ForgetPwdSetPwdJsonBean body. The token saved under the
 * "token" key is read from PrefsHelper and sent as the Access-Token header, so the request depends
 * on that token having been stored beforehand. It runs on Model's pool and reports the raw
 * response or a fixed error string, each followed by onComplete.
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
import com.talvitia.mongo.util.bean.ForgetPwdSetPwdJsonBean;

import okhttp3.Call;
import okhttp3.MediaType;

public class ForgetSetPwdModel extends ApiRequest<String> {

    static final String TAG = "ForgetSetPwdModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String url = mParams[0];

                final ForgetPwdSetPwdJsonBean jsonBean = new ForgetPwdSetPwdJsonBean();
                jsonBean.setMobile(mParams[1]);
                jsonBean.setPwd(mParams[2]);
                Gson gson = new Gson();
                String json = gson.toJson(jsonBean);

                // A new PrefsHelper is created and initialized on every call, so the token is read
                // from preferences at send time rather than held between requests.
                PrefsHelper prefsHelper = new PrefsHelper(AppApplication.getInstance());
                prefsHelper.init();
                String token = prefsHelper.getString("token");

                // Only whether a token exists is logged, never its value.
                Log.e(TAG, "token present = " + (token != null && !token.isEmpty()));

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
