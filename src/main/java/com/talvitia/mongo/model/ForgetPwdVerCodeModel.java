package com.talvitia.mongo.model;

import b.c.a.a.a_2;
import b.c.a.a.b.c_2;
import b.c.a.a.b.e;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.bean.ForgetPwdJsonBean;

import okhttp3.MediaType;

/**
 * Requests a password-reset code for a mobile number and reports the raw response text.
 */
public class ForgetPwdVerCodeModel extends ApiRequest<String> {

    static final String TAG = "ForgetPwdVerCodeModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // mParams holds [0] the URL and [1] the mobile number.
                String url = mParams[0];

                final ForgetPwdJsonBean jsonBean = new ForgetPwdJsonBean();
                jsonBean.setMobile(mParams[1]);
                Gson gson = new Gson();
                String json = gson.toJson(jsonBean);

                c_2 builder = a_2.f();
                builder.a(url);
                ((e) builder).b(json.toString());
                ((e) builder).a(MediaType.b("application/json; charset=utf-8"));

                ((e) builder).a().b(new b.c.a.a.c.c_2() {
                    @Override
                    public void onError(okhttp3.e e, Exception e1, int i) {
                        // Every failure collapses to one fixed message, and the exception itself
                        // is dropped.
                        callback.onError("请求出错");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        callback.onSuccess(s);
                    }
                });

                // Runs on the pool thread once the request call returns, regardless of its
                // outcome.
                callback.onComplete();
            }
        });
    }
}
