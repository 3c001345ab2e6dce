/*
 * Fetches the details of one song: the album and song numbers from mParams[1] and mParams[2] are
 * parsed to longs, set on a SongInfoJsonBean, serialized by Gson and posted to mParams[0] with the
 * token, version and device id headers from RequestHeaders. The work runs on Model's shared thread
 * pool, and the raw response or a fixed error message goes to ApiCallback, followed by onComplete.
 */
package com.talvitia.mongo.model;

import com.google.gson.Gson;
import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.util.RequestHeaders;
import com.talvitia.mongo.util.bean.SongInfoJsonBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Song Info Url http请求
 * mParams[0] Url地址
 * mParams[1] 歌单number
 * mParams[2] 歌曲number
 */
public class SongInfoModel extends ApiRequest<String> {
    @Override
    public void execute(final ApiCallback<String> callback) {

        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //取第一个参数:URL
                final String mURL = mParams[0];
                String albumNumberStr = mParams[1];
                // Both numbers must be base-10 longs, for example "5" and "12" become 5L and 12L.
                // If either is null or non-numeric, parseLong throws NumberFormatException in the
                // pool task before the request is built, so the callback is never called.
                String songNumberStr = mParams[2];

                SongInfoJsonBean songInfoJsonBean = new SongInfoJsonBean();
                songInfoJsonBean.setAlbumNumber(Long.parseLong(albumNumberStr));
                songInfoJsonBean.setSongNumber(Long.parseLong(songNumberStr));

                //使用Gson编译json格式
                Gson mGson = new Gson();
                String json = mGson.toJson(songInfoJsonBean);

                //发送json请求
                OkHttpUtils.postString()
                        .url(mURL)
                        .content(json)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .addHeader("Access-Token", RequestHeaders.getAuthToken())
                        .addHeader("version", RequestHeaders.getVersionCode())
                        .addHeader("deviceId", RequestHeaders.getDeviceId())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                callback.onError("请求出错");
                                callback.onComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                callback.onSuccess(response);
                                callback.onComplete();
                            }
                        });
            }
        });

    }
}
