/*
 * Loads bitmaps from assets, resources and files through BitmapFactory, using resources and assets
 * from the application context that getAppContext supplies. The variants either take a preferred
 * pixel config or use decoder defaults. decodeSampledFile reads the image bounds first and then
 * decodes at a reduced sample size. Other methods wrap a bitmap as a drawable or encode it to a
 * Base64 JPEG string.
 */
package com.bradania.library.a.b.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.bradania.library.common.utils.ContextHolder;
import com.bradania.library.common.util.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap和Drawable工具类
 */
public class BitmapLoader extends ContextHolder {

    /**
     * 加载Assets目录下的Bitmap.
     *
     * @param assetName Asset文件名
     *
     * @return Bitmap
     */
    public static Bitmap loadAssetBitmap(String assetName, Bitmap.Config config) {
        // inPurgeable and inInputShareable are deprecated flags that the platform ignores from
        // Lollipop onward.
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        options.inPurgeable = true;
        options.inInputShareable = true;
        try {
            // The stream is closed only after a successful decode; an IOException is logged and
            // null is returned.
            InputStream inputStream = getAppContext().getResources().getAssets().open(assetName);
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
        } catch (IOException ex) {
            Logger.error("e", ex);
        }
        return bitmap;
    }

    /**
     * 加载资源中的Bitmap.
     *
     * @param resId 资源ID
     *
     * @return Bitmap
     */
    public static Bitmap loadResourceBitmap(int resId, Bitmap.Config config) {
        Logger.log("EmordTest", "config name" + config.name());
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;

        options.inPurgeable = true;
        options.inInputShareable = true;
        bitmap = BitmapFactory.decodeResource(getAppContext().getResources(), resId, options);
        if (bitmap != null) {
            // Logged size is in kilobytes, truncated by integer division.
            Logger.log("EmordTest", "生成的位图大小为：" + bitmap.getByteCount() / 1024);
        }
        return bitmap;
    }

    /**
     * 将Bitmap转换为Drawable。
     *
     * @param bitmap Bitmap对象
     *
     * @return 返回BitmapDrawable对象
     */
    public static Drawable toDrawable(Bitmap bitmap) {
        Resources res = getAppContext().getResources();
        return new BitmapDrawable(res, bitmap);
    }


    /**
     * 加载Drawable
     *
     * @param resId Drawable资源ID
     *
     * @return Bitmap
     */
    public static Bitmap loadResourceBitmap(int resId) {
        // Uses the decoder's default options; returns null if the resource cannot be decoded.
        return BitmapFactory.decodeResource(getAppContext().getResources(), resId);
    }

    /**
     * 加载Assets目录下的Bitmap.
     *
     * @param assetName Asset文件名
     *
     * @return Bitmap
     */
    public static Bitmap loadAssetBitmap(String assetName) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = getAppContext().getResources().getAssets().open(assetName);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException ex) {
            Logger.error("e", ex);
        }
        return bitmap;
    }

    /**
     * 将位图编码为Base64格式字符串。
     *
     * @param bitmap 位图
     *
     * @return 位图字符串
     */
    public static String toBase64(Bitmap bitmap) {
        String result;
        // A null bitmap yields an empty string rather than null.
        if (bitmap == null) {
            result = "";
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 JPEG; transparency is lost because JPEG has no alpha channel. NO_WRAP
            // keeps the Base64 output on one line.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            result = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        }
        return result;
    }

    /**
     * 对读取图片进行压缩的处理
     *
     * @param filePath  文件路径
     * @param pixWidth  宽
     * @param pixHeight 高
     *
     * @return Bitmap
     */
    public static Bitmap decodeSampledFile(String filePath, int pixWidth, int pixHeight) {
        // A missing file returns null before any decoding.
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass reads only outWidth and outHeight; inMutable takes effect in the second
        // pass, which returns a mutable bitmap.
        options.inJustDecodeBounds = true;
        options.inMutable = true;
        BitmapFactory.decodeFile(filePath, options);
        Logger.log(options.outHeight + "_" + options.outHeight);
        float mReqRatio = 1;
        if (options.outHeight >= options.outWidth) {
            if (options.outWidth > pixWidth)
                mReqRatio = (float) options.outWidth / pixWidth;
        } else {
            if (options.outHeight > pixHeight)
                mReqRatio = (float) options.outWidth / pixWidth;
        }
        // The ratio is rounded up, e.g. 3000 over 1000 gives 3, and the decoder rounds that down
        // to the power of two 2.
        options.inSampleSize = (int) Math.ceil(mReqRatio);
        Logger.log(options.inSampleSize + "");
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        return bm;
    }

    /**
     * 从文件读取Bitmap
     *
     * @param filePath 路径
     *
     * @return Bitmap，文件不存在时为null
     */
    public static Bitmap decodeFile(String filePath) {
        // A missing file returns null; an existing file that cannot be decoded also yields null
        // from BitmapFactory.
        if (!new File(filePath).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(filePath);
    }
}
