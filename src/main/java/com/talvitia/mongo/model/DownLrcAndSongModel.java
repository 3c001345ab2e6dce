/*
 * Downloads a song's audio and lyric files and records where they go. mParams gives the audio URL,
 * the lyric URL and a base name, from which the .mp3 and .lrc file names and their fixed paths
 * under /sdcard/temp/cjg are built. A SongPageJsonBean holding those paths is saved first. Both
 * downloads then start side by side from the worker thread and share a counter, so onComplete
 * fires once after both have finished.
 */
package com.talvitia.mongo.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.utils.db.SongPageJsonBean;

import java.io.File;

import okhttp3.Call;

public class DownLrcAndSongModel extends ApiRequest<String> {

    private String TAG = "DownLrcAndSongModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final String mp3Url = mParams[0];
                final String lrcUrl = mParams[1];
                final String name = mParams[2];

                String mp3File = name + ".mp3";
                String lrcFile = name + ".lrc";

                String audioPath = "/sdcard/temp/cjg/song/" + mp3File;
                String lrcPath = "/sdcard/temp/cjg/lrc/" + lrcFile;

                // The row is saved before any byte is fetched, so the stored paths exist even if a
                // download fails later; the same name twice writes to the same file paths.
                SongPageJsonBean bean = new SongPageJsonBean(name, audioPath, lrcPath);
                bean.save();
                // Downloads still running; completion is reported when both have finished.
                final int[] running = {2};

                //下载歌曲
                GetBuilder audio = OkHttpUtils.get();
                audio.url(mp3Url);
                // The directory given to FileCallBack matches the prefix of audioPath, so the file
                // lands where the saved row points.
                audio.build().execute(new FileCallBack("/sdcard/temp/cjg/song/", mp3File) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError("请求出错");
                        if (--running[0] == 0) callback.onComplete();
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        // Only the audio download reports success; the lyric download only counts
                        // towards completion.
                        callback.onSuccess("下载完毕");
                        if (--running[0] == 0) callback.onComplete();
                    }
                });


                //下载歌词
                GetBuilder lrc = OkHttpUtils.get();
                lrc.url(lrcUrl);
                lrc.build().execute(new FileCallBack("/sdcard/temp/cjg/lrc/", lrcFile) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure still counts toward completion: if both downloads fail,
                        // onError is called twice but onComplete only once.
                        callback.onError("请求出错");
                        if (--running[0] == 0) callback.onComplete();
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        if (--running[0] == 0) callback.onComplete();
                    }
                });
            }
        });
    }
}
