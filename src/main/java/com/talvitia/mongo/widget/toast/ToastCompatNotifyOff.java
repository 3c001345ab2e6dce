package com.talvitia.mongo.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast used while the app's notifications are turned off.
 */
public class ToastCompatNotifyOff extends Toast {
    public ToastCompatNotifyOff(Context context) {
        super(context);
    }
}
