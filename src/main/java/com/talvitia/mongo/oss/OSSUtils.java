/*
 * Uploads a local image or file to object storage in two steps. upload first asks the app's API
 * for a pre-upload grant, which supplies the bucket, object key, temporary credentials, server
 * callback settings and a file number. Then it builds an OSS client from those credentials and
 * passes everything to putObject, which builds and sends the put request asynchronously. The
 * caller's UploadListener hears progress, success with the file number, or a failure message. The
 * one instance shares a client configuration set up in the constructor and a static client field
 * that each granted upload replaces.
 */
package com.talvitia.mongo.oss;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.api.ApiService;
import com.talvitia.mongo.base.BaseResponse;
import com.talvitia.mongo.model.VO.OSSPreUploadDto;
import com.talvitia.mongo.request.OSSPreUploadReq;
import com.talvitia.mongo.util.BitmapUtils;
import com.talvitia.mongo.util.RxSchedulers;
import com.talvitia.mongo.util.Urls;
import com.talvitia.mongo.net.ApiClient;
import com.talvitia.mongo.net.error.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class OSSUtils {
    /**
     * Replaced each time a pre-upload grant succeeds; putObject receives the client as a
     * parameter, so it uses the one just built for that grant.
     */
    private static OSS ossClient;
    /**
     * Set once by the private constructor; upload needs it non-null when it builds the client,
     * which creating the instance beforehand ensures.
     */
    private static ClientConfiguration clientConfig;

    /**
     * The JVM initializes this holder on the first getInstance call, so the instance and its
     * configuration are created lazily and only once.
     */
    private static class SingletonHolder {
        private static OSSUtils instance = new OSSUtils();
    }

    public static OSSUtils getInstance() {
        return SingletonHolder.instance;
    }

    private void initClientConfig() {
        clientConfig = new ClientConfiguration();
        // 15 * 1000 gives 15000 ms for both the connection and socket timeouts; the client allows
        // at most 5 requests at once and retries a failed one up to 2 times.
        clientConfig.setConnectionTimeout(15 * 1000);
        clientConfig.setSocketTimeout(15 * 1000);
        clientConfig.setMaxConcurrentRequest(5);
        clientConfig.setMaxErrorRetry(2);
        // Turns on the SDK's own logging for every client, not only the ones built here.
        OSSLog.enableLog();
    }

    private OSSUtils() {
        initClientConfig();
    }

    public void uploadFile(final String filePath, final UploadListener listener) {
        // Type 2 sends the file straight from its path without decoding or recompressing it.
        upload(filePath, listener, 2);
    }

    public static String getFileName(String filePath) {//取得文件名
        // The name is what follows the last "/", but only if a "." appears anywhere in the path.
        // "/a/song.mp3" gives "song.mp3", "/a/song" gives null, and "/a.b/song" gives "song"
        // because that dot is in a directory.
        int i = filePath.lastIndexOf("/");
        int j = filePath.lastIndexOf(".");
        if (i != -1 && j != -1) {
            return filePath.substring(i + 1);
        }
        return null;
    }

    public void uploadImage(final String filePath, final UploadListener listener) {
        // Type 1 decodes the image, re-encodes it as JPEG and uploads the bytes instead of the
        // file.
        upload(filePath, listener, 1);
    }

    private void upload(final String filePath, final UploadListener listener, int type) {

        OSSPreUploadReq reqBody = new OSSPreUploadReq();
        // The fixed bucket name only goes into the grant request; putObject uploads to the bucket
        // named in the reply.
        reqBody.setBucket("three-image");
        reqBody.setNeedAcs("true");
        ApiClient
                .getInstance()
                .getService(ApiService.class)
                .preUploadOss(reqBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<OSSPreUploadDto>() {

                    @Override
                    public void onSuccess(BaseResponse<OSSPreUploadDto> baseResponse) {
                        // This step relies on the reply carrying both data and acs; they supply
                        // the credentials here and the key, bucket, callback and fileNumber below.
                        OSSPreUploadDto model = baseResponse.getData();
                        OSSPreUploadDto.AcsBean acs = model.getAcs();
                        // The credentials are temporary: a key id, a secret and a security token,
                        // all taken from the grant.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(acs.getAccessKeyId(), acs.getAccessKeySecret(), acs.getSecurityToken());
                        String endpoint = Urls.uploadUrl;
                        // Each upload gets a new client built from the application context and the
                        // shared configuration, so credentials from one grant are not reused for
                        // the next.
                        ossClient = new OSSClient(AppApplication.getInstance(), endpoint, credentialProvider, clientConfig);
                        putObject(ossClient, model.getBucket(), model.getKey(), filePath, model.getCallbackUrl(), model.getCallback(), model.getFileNumber(), listener, type);
                    }

                    @Override
                    public void onFailure(BaseResponse<OSSPreUploadDto> baseResponse, String message) {
                        // The server answered but reported a failure; its message is passed on as
                        // it is.
                        listener.onFailure(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport or parsing errors end here, and getMessage can be null, so the
                        // listener may get a null message.
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Disposed there when no network is available, so no reply will come.
                        if (d.isDisposed()) {
                            listener.onFailure("未连接网络");
                        }
                    }
                });
    }

    private void putObject(OSS ossClient, String bucket, String objectKey, String filePath, final String callbackUrl, final String callbackBody, final long fileNumber, final UploadListener listener, int type) {
        PutObjectRequest put = null;
        // type must be 1 or 2, as the two public methods pass; otherwise put stays null and the
        // calls on it below fail.
        if (1 == type) {
            // The decode is bounded by 400 by 400, and JPEG quality 100 then encodes it at full
            // quality, so the upload holds the decoded bitmap's pixels, not the file's original
            // bytes.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(filePath, 400, 400);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            byte[] byteArray = baos.toByteArray();
            // The extension comes from the source path, so a grant key "k" with "/a/pic.jpg"
            // becomes "k.jpg"; without both "/" and "." nothing is appended.
            objectKey = objectKey + getFileExtension(filePath);
            put = new PutObjectRequest(bucket, objectKey, byteArray);
        } else if (2 == type) {
            objectKey = objectKey + getFileExtension(filePath);
            put = new PutObjectRequest(bucket, objectKey, filePath);
        }

        // With CRC64 on, the SDK checks the uploaded data against a checksum and reports a
        // mismatch as a failure.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (listener != null) {
                    // The fraction runs from 0 to 1; 512 of 2048 bytes gives 0.25. Because the
                    // math is in double, a totalSize of 0 yields NaN or infinity instead of
                    // throwing.
                    listener.onProgress(currentSize * 1.0 / totalSize);
                }
            }
        });

        // The instance initializer of an anonymous HashMap fills the map; these two entries tell
        // the storage service where to post, and what body to send, once the upload completes.
        put.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", callbackUrl);
                Log.e("callbackUrl", "callbackUrl = " + callbackUrl);
                put("callbackBody", callbackBody);
                Log.e("callbackBody", "callbackBody = " + callbackBody);
            }
        });
        put.setCallbackVars(new HashMap<String, String>() {
            {
                //自定义变量属性以 "x:" 开头
                Log.e("filename", "filename = " + getFileName(filePath));
                // getFileName can return null here, so the variable may be sent with no name.
                put("x:fileName", getFileName(filePath));
                // The number is sent as text, so the server callback can match this upload to the
                // grant that issued it.
                put("x:fileNumber", String.valueOf(fileNumber));
            }
        });
        // 异步上传，可以设置进度回调
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                result.getServerCallbackReturnBody();
                Log.e("PutObject", "UploadSuccess");
                Log.e("ETag", result.getETag());
                Log.e("RequestId", result.getRequestId());
                Log.e("Code", "" + result.getStatusCode());
                // The listener gets the grant's fileNumber, not the object key or ETag, so callers
                // identify the upload by that number.
                listener.onSuccess(fileNumber);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The two exceptions are checked separately, so if both are present the listener's
                // onFailure is called twice, first with the local message.
                if (clientException != null) {
                    clientException.printStackTrace();
                    listener.onFailure("本地异常");
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    listener.onFailure("OSS服务异常");
                }
            }
        });
    }

    /**
     * Same rule as getFileName, but empty (not null) unless the path has both "/" and ".", so the
     * object key gets no "null". Returns from the last "." on, dot included; "/a/song.mp3" gives
     * ".mp3".
     */
    public static String getFileExtension(String filePath) {//取得扩展名
        int i = filePath.lastIndexOf("/");
        int j = filePath.lastIndexOf(".");
        if (i != -1 && j != -1) {
            return filePath.substring(j);
        }
        return "";
    }
}
