/*
 * Loads an image file downsampled to roughly a requested size, and re-encodes a bitmap as JPEG
 * under a size limit. decodeSampledBitmap reads only the bounds first, passes them to
 * calculateInSampleSize, then decodes with that sample size; compressToLimit stands apart and
 * works on any bitmap.
 */
package com.talvitia.mongo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 位图压缩工具类
 */
public class BitmapUtils {
    /**
     * 根据路径获得图片并压缩返回bitmap用于显示
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        // 首先不加载图片,仅获取图片尺寸
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 当inJustDecodeBounds设为true时,不会加载图片仅获取图片尺寸信息
        options.inJustDecodeBounds = true;
        // 此时仅会将图片信息会写入到options中
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩放比
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 完整解析图片返回bitmap
        options.inJustDecodeBounds = false;
        // Null if the file can't be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 计算缩小倍率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            // Takes the smaller ratio so the image is shrunk only as much as the less constrained
            // side needs: 4000x3000 with a 1000x1000 request gives ratios 4 and 3, so 3.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 质量压缩
     * 逐步降低质量直到数据大小不超过maxSize
     *
     * @param maxSize 单位是KiB (kb)
     */
    public static byte[] compressToLimit(Bitmap bitmap, int maxSize) {
        if (bitmap == null) return null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            // Quality drops by 2 down to 10, then to 40 percent (8, 3, 1, 0); the loop stops at 0,
            // so the last attempt is quality 1 and the result may still exceed the limit.
            while (baos.toByteArray().length > maxSize * 1024 && quality > 0) {//大于期望值则进行压缩，质量降到0为止
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                if (quality >= 10) {//质量不低于10时每次减2
                    quality -= 2;
                } else {//否则降为原来的40%
                    quality = (int) (quality * 0.4);
                }
            }
            return baos.toByteArray();
        } catch (Exception e) {
            LogUtils.logDebug("异常了：" + e.getLocalizedMessage());
            return null;
        }
    }
}
