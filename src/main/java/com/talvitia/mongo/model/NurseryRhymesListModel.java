package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.NurseryRhymesListJsonBean;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Nursery Rhymes List http请求
 */

public class NurseryRhymesListModel extends ApiRequest<String> {
    /**
     * Expects mParams[0] as the URL and mParams[1] as the album number. The body is posted as JSON
     * with the token, version and deviceId headers.
     */
    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //取第一个参数:URL
                final String mURL = mParams[0];
                String albumNumberStr = mParams[1];

                NurseryRhymesListJsonBean nurseryRhymesListJsonBean = new NurseryRhymesListJsonBean();
                // mParams[1] must parse as a decimal long, so "12" gives 12. A null, empty or
                // non-numeric value throws NumberFormatException on the pool thread, and then
                // neither onError nor onComplete is called.
                nurseryRhymesListJsonBean.setAlbumNumber(Long.parseLong(albumNumberStr));

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(nurseryRhymesListJsonBean);
                //发送json请求
                b.c.a.a.a_2.f()
                        .a(mURL)
                        .b(json.toString())
                        .a(MediaType.b("application/json; charset=utf-8"))
                        .a("Access-Token", RequestHeaders.getAuthToken())
                        .a("version", RequestHeaders.getVersionCode())
                        .a("deviceId", RequestHeaders.getDeviceId())
                        .a()
                        .b(new b.c.a.a.c.c_2() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError("请求出错");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                callback.onSuccess(response);
                            }
                        });
                callback.onComplete();
            }
        });

    }
}
