/*
 * Result callbacks for an API request: success data, a message, error text and completion.
 */
package com.talvitia.mongo.callback;

/**
 * api请求回调
 */

public interface ApiCallback<T> {
    void onComplete();
    void onSuccess(T data);
    void onMessage(String message);
    void onError(String error);
}
