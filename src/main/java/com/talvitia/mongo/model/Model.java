/*
 * Eager singleton that owns the cached thread pool the request models run on, plus an application
 * context stored by init.
 */
package com.talvitia.mongo.model;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Model {

    private static Model model=new Model();

    public static Model getInstance(){
        return model;
    }

    private Context mContext;

    //线程池
    private ExecutorService executors = Executors.newCachedThreadPool();
    public ExecutorService getGlobalThreadPool(){

        return executors;
    }

    public void init(Context context){
        // Storing the application context avoids keeping an Activity alive.
        mContext = context.getApplicationContext();
    }
}
