/*
 * Adapts RxJava observer events for BaseResponse streams into two abstract hooks. onNext routes
 * each response to onSuccess or onFailure by its isSuccess flag. Transport and parsing errors
 * never reach those hooks and are shown as a toast instead. onSubscribe checks connectivity first
 * and disposes the subscription when no network is available, so subclasses only implement
 * onSuccess and onFailure.
 */
package com.talvitia.mongo.net.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.util.ToastUtils;
import com.talvitia.mongo.net.ErrorMessage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "a";

    public abstract void onSuccess(BaseResponse<T> response);
    public abstract void onFailure(BaseResponse<T> response, String message);

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            // onFailure gets the server's msg, so a reply that arrived but reports failure is
            // handled there, not in onError.
            onFailure(response, response.getMsg());
        }
    }

    @Override
    public void onComplete() {
        LogUtils.logLabeled(TAG, "onComplete: ");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logLabeled(TAG, "Retrofit: " + e.getMessage());
        ErrorMessage errorMessage;
        if (e instanceof HttpException) {
            errorMessage = new ErrorMessage(2);
            // HTTP errors start from type 2, and the message is then replaced by one chosen from
            // the status code.
            errorMessage.message = getHttpErrorMessage((HttpException) e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorMessage = new ErrorMessage(3);
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            errorMessage = new ErrorMessage(4);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            // ErrorMessage does not match 5 or 6, so parsing errors and all other errors show the
            // same unknown-error text.
            errorMessage = new ErrorMessage(5);
        } else {
            errorMessage = new ErrorMessage(6);
        }
        showError(errorMessage);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (!isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.show("未连接网络", true);
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
    }

    private static String getHttpErrorMessage(HttpException httpException) {
        // Status code ranges pick the text: 404 falls in 400 to 499 and gets the second message,
        // while a code outside 300 to 599 keeps the exception's own message.
        if (httpException.code() >= 500 && httpException.code() < 600) {
            return "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            return "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            return "请求被重定向到其他页面";
        } else {
            return httpException.message();
        }
    }

    private void showError(ErrorMessage errorMessage) {
        ToastUtils.show(errorMessage.message, true);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        if(activeNetworkInfo == null) {
            return false;
        } else {
            return activeNetworkInfo.isAvailable();
        }
    }
}
