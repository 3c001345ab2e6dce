/*
 * Shows a toast with a custom text layout, keeping at most one on screen through a static field.
 * Each show call cancels the previous toast and picks a Toast subclass by API level and by whether
 * app notifications are enabled. It then inflates R.layout.toast_text, sets the text, gravity and
 * duration, and shows the toast. The shorter overloads fill in the application as context, a long
 * duration and centred gravity.
 */
package com.talvitia.mongo.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.flyclass.studant.R;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.widget.toast.ToastCompatApi25;
import com.talvitia.mongo.widget.toast.ToastCompatDefault;
import com.talvitia.mongo.widget.toast.ToastCompatNotifyOff;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastUtils {

    /**
     * The toast shown last; it is cancelled and replaced on every show call.
     */
    private static Toast toast;

    public static void show(Context context, String content, boolean longToast, int location) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // The Toast objects are built on the application, while the context argument is used only
        // to inflate the layout.
        AppApplication application = AppApplication.getInstance();
        //判断用户是否开启了通知
        if (isNotificationEnabled(application)) {
            // With notifications on, API 25 (N_MR1) gets ToastCompatApi25 and every other level
            // gets ToastCompatDefault; with notifications off, ToastCompatNotifyOff is used at any
            // level.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                setToast(new ToastCompatApi25(application));
            } else {
                setToast(new ToastCompatDefault(application));
            }
        } else {
            setToast(new ToastCompatNotifyOff(application));
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.toast_text, null);
        TextView tvContent = contentView.findViewById(R.id.toast_text_tv_content);
        tvContent.setText(content);
        // Gravity comes from location, with x and y offsets of zero.
        toast.setGravity(location, 0, 0);
        toast.setDuration(longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(contentView);
        toast.show();

    }

    /**
     * Always shows a long toast, centred.
     */
    public static void show(String content) {
        ToastUtils.show(content, true);
    }

    /**
     * 自定义toast的显示位置
     *
     * @param content    内容
     * @param longToast  显示时长
     * @param location   位置
     */
    public static void show(String content, boolean longToast, int location) {
        show(AppApplication.getInstance(), content, longToast, location);
    }

    public static void show(String content, boolean longToast) {
        show(content, longToast, Gravity.CENTER);
    }

    /**
     * 设置Toast显示对象
     */
    public static void setToast(Toast iToast) {
        // Replaces the field without cancelling the toast it held before.
        toast = iToast;
    }


    /**
     * 判断通知是否开启
     *
     * @param context 上下文
     * @return 如果开启返回true 否则false
     */
    private static boolean isNotificationEnabled(Context context) {
        // On API 24 and above, NotificationManager is asked directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 to 23, checkOpNoThrow and OP_POST_NOTIFICATION are hidden members, so
            // reflection reads them and checks this app's uid and package; only MODE_ALLOWED
            // counts as enabled.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // OP_POST_NOTIFICATION is static, so get ignores the object passed to it.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                return (int) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;

            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                    | IllegalAccessException | RuntimeException e) {
                // Any reflection failure is treated as notifications enabled.
                return true;
            }
        } else {
            // Below API 19 there is no check, and notifications count as enabled.
            return true;
        }

    }
}
