/*
 * Delivers a fixed order-center string to the callback after 2000 ms on the caller's thread,
 * followed by onComplete; no network call is made.
 */
package com.talvitia.mongo.model;

import android.os.Handler;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;

/**
 * 订单中心的数据模型
 * 与Module层交互的数据
 */
public class OrderCenterModel extends ApiRequest<String> {
    static final String TAG = "OrderCenterModel";

    /**
     * The calling thread needs a Looper, because new Handler() attaches to it and later runs the
     * runnable on it.
     */
    @Override
    public void execute(final ApiCallback<String> callback) {
        //执行耗时操作

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //模拟网络请求返回数据
                callback.onSuccess("获取到订单数据");
                //确保不论 error还是success,都调用这个
                callback.onComplete();
            }
        }, 2000);
    }
}
