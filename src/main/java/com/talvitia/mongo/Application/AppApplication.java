package com.talvitia.mongo.Application;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;
import com.orm.SugarContext;
import com.talvitia.mongo.util.Urls;

import java.io.File;

/**
 * The app's Application: keeps the instance for static access, and sets up the settings and
 * libraries the rest of the app uses before any screen starts.
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 网络是否已连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The server addresses come from system properties, so a run can point them elsewhere.
        Urls.baseUrl = System.getProperty("mongo.baseUrl", "https://api.lessons.example/");
        Urls.uploadUrl = System.getProperty("mongo.uploadUrl", "https://oss-cn-beijing.aliyuncs.com");
        // 录音文件目录
        File recordDir = new File(getFilesDir(), "record");
        recordDir.mkdirs();
        Urls.recordDir = recordDir.getPath();

        Utils.init(this);
        SugarContext.init(this);
    }
}
