/*
 * Downloads one book page's picture and audio and records them. mParams carries the picture URL,
 * audio URL, total page count, this page's index, a base name and lyric text. A BookPageJsonBean
 * with the name, the fixed /sdcard/temp/cjg paths and the lyric is saved, and then both files
 * download side by side. A two-slot counter tracks finished and successful downloads, so
 * onComplete fires once per page, while onSuccess fires only for the last page once both of its
 * files have arrived.
 */
package com.talvitia.mongo.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import com.talvitia.mongo.base.ApiRequest;
import com.talvitia.mongo.callback.ApiCallback;
import com.talvitia.mongo.utils.db.BookPageJsonBean;

import java.io.File;

import okhttp3.Call;

public class DownPictureAndAudioModel extends ApiRequest<String> {


    private String TAG = "DownPictureAndAudioModel";

    @Override
    public void execute(final ApiCallback<String> callback) {
        Model.getInstance().getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final String pictureUrl = mParams[0];
                final String audioUrl = mParams[1];
                // The total becomes the last zero-based index: with mParams[2] = "5", count is 4,
                // so only the page whose mParams[3] is "4" can report success. A non-numeric value
                // throws NumberFormatException before anything is saved or downloaded.
                final int count = Integer.parseInt(mParams[2]) - 1;
                final int currentCount = Integer.parseInt(mParams[3]);
                final String name = mParams[4];

                String pictureFile = name + ".jpg";
                String audioFile = name + ".mp3";

                String picturePath = "/sdcard/temp/cjg/picture/" + pictureFile;
                String audioPath = "/sdcard/temp/cjg/audio/" + audioFile;

                String wordLrc = mParams[5];

                //保存到数据库
                //参数：名字，图片保存路径，音频保存路径，歌词
                BookPageJsonBean bean = new BookPageJsonBean(mParams[4], picturePath, audioPath, wordLrc);
                bean.save();
                // Downloads still running and still to succeed: success needs both files, and
                // completion is reported when both have finished.
                final int[] running = {2, 2};

                //下载图片
                GetBuilder picture = OkHttpUtils.get();
                picture.url(pictureUrl);
                picture.build().execute(new FileCallBack("/sdcard/temp/cjg/picture/", pictureFile) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError("请求出错");
                        // An error lowers only the finished slot and never the success slot.
                        if (--running[0] == 0) callback.onComplete();
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        // Only the last page reports onSuccess, once its picture and audio are
                        // both downloaded.
                        if (--running[1] == 0 && count == currentCount) {
                            callback.onSuccess("下载完毕");
                        }
                        if (--running[0] == 0) callback.onComplete();
                    }
                });


                //下载音频
                GetBuilder audio = OkHttpUtils.get();
                audio.url(audioUrl);
                audio.build().execute(new FileCallBack("/sdcard/temp/cjg/audio/", audioFile) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError("请求出错");
                        if (--running[0] == 0) callback.onComplete();
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        if (--running[1] == 0 && count == currentCount) {
                            callback.onSuccess("下载完毕");
                        }
                        if (--running[0] == 0) callback.onComplete();
                    }
                });
            }
        });
    }
}
