/*
 * Binds one click handler to several views, each with its own stream, so only the first click in
 * every 500 ms window reaches the handler.
 */
package com.talvitia.mongo.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class ClickUtils {
    public static void bindThrottleClick(Consumer<? super Object> action, View... viewArgs) {
        for (View viewArg : viewArgs) {
            RxView.clicks(viewArg)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(action);
        }
    }
}
