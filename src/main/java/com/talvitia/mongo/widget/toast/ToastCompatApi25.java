package com.talvitia.mongo.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast used on API level 25.
 */
public class ToastCompatApi25 extends Toast {
    public ToastCompatApi25(Context context) {
        super(context);
    }
}
