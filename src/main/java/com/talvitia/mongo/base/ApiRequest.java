/*
 * Abstract API call: params stores string arguments and returns this for chaining, and execute,
 * supplied by subclasses, reports through an ApiCallback.
 */
package com.talvitia.mongo.base;

import com.talvitia.mongo.callback.ApiCallback;

import java.util.Map;

public abstract class ApiRequest<T> {

    protected String[] mParams;

    public abstract void execute(ApiCallback<T> callback);

    protected void requestGetAPI(String url, ApiCallback<T> callback) {

    }

    protected void requestPostAPI(String url, Map params, ApiCallback<T> callback) {

    }

    public ApiRequest params(String... params) {
        this.mParams = params;
        return this;
    }
}
