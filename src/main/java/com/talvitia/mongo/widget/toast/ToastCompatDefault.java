package com.talvitia.mongo.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast used while the app's notifications are on.
 */
public class ToastCompatDefault extends Toast {
    public ToastCompatDefault(Context context) {
        super(context);
    }
}
