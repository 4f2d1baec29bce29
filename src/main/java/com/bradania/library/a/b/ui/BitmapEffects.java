/*
 * Builds drawables for rounded, pressed and tinted button states, and transforms bitmaps by
 * decoding, scaling, rounding corners, recoloring and per-pixel filters. Every method is static;
 * those that load resources or set a TextView drawable take resources from the application context
 * supplied by getAppContext. Most bitmap methods allocate a new ARGB_8888 bitmap and draw or write
 * the source into it, leaving the input unchanged. The color effects either draw through a
 * ColorMatrix filter on a Paint or rewrite a pixel array one entry at a time.
 */
package com.bradania.library.a.b.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.TextView;

import com.bradania.library.common.utils.ContextHolder;

import java.io.ByteArrayOutputStream;

/**
 * 按钮及变色处理
 */

public class BitmapEffects extends ContextHolder {

    /*生成带圆角和描边的Drawable*/

    public static GradientDrawable createRoundedDrawable(int fillColor, int strokeColor, int radius) {
        // Stroke width is a fixed 1 pixel; radius is in pixels and applies to all four corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(1, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * StateListDrawable uses the first entry whose states match, so pressed+enabled must come
     * before plain enabled; the empty state set is the catch-all, e.g. for a disabled view.
     */
    public static StateListDrawable createStateDrawable(Drawable normalDrawable, Drawable pressedDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);
        drawable.addState(new int[]{android.R.attr.state_enabled}, normalDrawable);
        drawable.addState(new int[]{}, normalDrawable);
        return drawable;
    }

    /**
     * 获取Drawable的字节数。
     *
     * @param drawable 输入一个具体的图片
     *
     * @return 返回字节
     */
    public static int getDrawableSize(Drawable drawable) {
        // A null drawable gives 0; any non-null drawable is cast to BitmapDrawable, so other
        // drawable types throw ClassCastException.
        int bytes = 0;
        if (drawable == null) {
            bytes = 0;
        } else {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            // Before API 12 the size is row stride times height, e.g. a 100x50 ARGB_8888 bitmap
            // has 400-byte rows, giving 20000 bytes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                bytes = bitmap.getByteCount();
            } else {
                int bytesPerLine = bitmap.getRowBytes();
                bytes = bytesPerLine * bitmap.getHeight();
            }
        }
        return bytes;
    }

    /**
     * 创建按压时变色的Drawable集合
     *
     * @param resId Drawable资源ID
     * @param id    边界尺寸，为0时使用位图尺寸
     *
     * @return Drawable StateListDrawable Drawable集合
     */
    public static StateListDrawable createTintStateDrawable(int resId, int id) {
        // Shifts R, G, B and alpha each by -67 on the 0..255 scale, so the pressed image is darker
        // and also more transparent.
        return createColorMatrixStateDrawable(resId, id, -67, -67, -67, -67);
    }

    /**
     * 创建经颜色矩阵处理、用于按压状态的Drawable集合
     *
     * @param resId          Drawable 资源ID
     * @param padding        边界尺寸，为0时使用位图尺寸
     * @param colorDeltaR    R颜色增量
     * @param colorDeltaG    G颜色增量
     * @param colorDeltaB    B颜色增量
     * @param transparency   透明度增量
     * @return StateListDrawable Drawable集合
     */
    public static StateListDrawable createColorMatrixStateDrawable(int resId, int padding,
                                                                   int colorDeltaR,
                                                                   int colorDeltaG,
                                                                   int colorDeltaB,
                                                                   int transparency) {
        // Loads the resource, draws its bitmap through a color-offset matrix into a new ARGB_8888
        // bitmap, and uses that copy for pressed and selected states while the original serves
        // enabled.
        StateListDrawable selectedDrawable = new StateListDrawable();
        Resources resources = getAppContext().getResources();
        Drawable drawable = resources.getDrawable(resId);
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap oldBitmap = bd.getBitmap();
        Bitmap emptyBitmap = Bitmap.createBitmap(oldBitmap.getWidth(),
                oldBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix cMatrix = new ColorMatrix();
        // Identity matrix plus a translation column, so each channel is shifted by its delta; e.g.
        // red 200 with delta -67 becomes 133, and results are clamped to 0..255.
        cMatrix.set(new float[]{
                1, 0, 0, 0, colorDeltaR,
                0, 1, 0, 0, colorDeltaG,
                0, 0, 1, 0, colorDeltaB,
                0, 0, 0, 1, transparency
        });
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Canvas malleableCanvas = new Canvas(emptyBitmap);
        malleableCanvas.drawBitmap(oldBitmap, 0, 0, paint);
        BitmapDrawable tintDrawable = new BitmapDrawable(emptyBitmap);
        // Pressed and selected entries precede enabled so a pressed enabled view matches the
        // tinted image first.
        selectedDrawable.addState(new int[]{
                android.R.attr.state_pressed
        }, tintDrawable);
        selectedDrawable.addState(new int[]{
                android.R.attr.state_selected
        }, tintDrawable);
        selectedDrawable.addState(new int[]{
                android.R.attr.state_enabled
        }, drawable);
        // A nonzero padding gives square bounds of padding by padding pixels; zero falls back to
        // the source bitmap's own size.
        if (padding != 0) {
            selectedDrawable.setBounds(0, 0, padding, padding);
        } else {
            selectedDrawable.setBounds(0, 0, oldBitmap.getWidth(), oldBitmap.getHeight());
        }
        return selectedDrawable;
    }

    /**
     * Returns null when the bytes cannot be decoded as an image.
     */
    public static Bitmap decodeBytes(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Decodes twice: first only the bounds to read the height, then the pixels with a sample size
     * derived from that height.
     */
    public static Bitmap decodeBytesScaled(byte[] bytes, float maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        float scale = 1;
        if (options.outHeight > maxHeight) {
            // The ratio keeps its fraction, e.g. a height of 1000 with maxHeight 300 gives 3.33.
            scale = options.outHeight / maxHeight;

        }
        options.inJustDecodeBounds = false;
        // Adding 0.5 rounds to the nearest integer, so 3.33 becomes 3; the decoder then rounds a
        // sample size down to a power of two, so 3 acts as 2 and the 1000-pixel height decodes to
        // 500.
        options.inSampleSize = (int) (scale + 0.5);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Paints an opaque rounded rectangle on a transparent canvas, then draws the bitmap with
     * SRC_IN so only pixels inside the rectangle survive.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
        Bitmap target = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = radius;
        paint.setAntiAlias(true);
        // Clears the target to fully transparent so the corners outside the rounded rectangle stay
        // empty.
        canvas.drawARGB(0x00, 0x00, 0x00, 0x00);
        // Only this color's full alpha matters, because SRC_IN keeps source pixels where the
        // destination is opaque.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return target;
    }

    /**
     * scaleX and scaleY are target sizes in pixels, turned into factors by dividing by the source
     * size; e.g. a 200-pixel width with scaleX 100 gives 0.5.
     */
    public static Bitmap scaleBitmapDouble(Bitmap srcPic, double scaleX, double scaleY) {
        float bitsWidth = srcPic.getWidth();
        float bitsHeight = srcPic.getHeight();
        Matrix m = new Matrix();
        m.postScale((float) scaleX / bitsWidth, (float) scaleY / bitsHeight);
        // The final true enables bilinear filtering while the matrix is applied.
        Bitmap result = Bitmap.createBitmap(srcPic, 0, 0, (int) bitsWidth, (int) bitsHeight, m, true);
        return result;
    }

    /**
     * 将Bitmap转换为Png字节数组
     *
     * @param bitmap  Bitmap
     * @param quality 压缩质量
     *
     * @return 字节数组
     */
    public static byte[] toPngBytes(Bitmap bitmap, int quality) {
        // PNG is lossless, so the quality argument does not change the output.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, os);
        return os.toByteArray();
    }

    /**
     * 缩放Bitmap
     *
     * @param sourceBitmap Bitmap
     * @param scaleX       目标宽度
     * @param scaleY       目标高度
     *
     * @return 缩放后的Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap sourceBitmap, float scaleX, float scaleY) {
        // Same approach as scaleBitmapDouble: target sizes become factors, e.g. width 400 to 100
        // gives 0.25.
        int bitsWidth = sourceBitmap.getWidth();
        int bitsHeight = sourceBitmap.getHeight();
        Matrix m = new Matrix();
        m.postScale(scaleX / bitsWidth, scaleY / bitsHeight);
        Bitmap result = Bitmap.createBitmap(sourceBitmap, 0, 0, bitsWidth, bitsHeight, m, true);
        return result;
    }

    /**
     * 调整Bitmap的色彩，饱和度，亮度
     *
     * @param bitmap     需处理的Bitmap
     * @param hue        色调
     * @param saturation 饱和度
     * @param lum        亮度
     *
     * @return 调整后的Bitmap
     */
    public static Bitmap adjustColor(Bitmap bitmap, float hue, float saturation, float lum) {
        // hue is a rotation angle in degrees, saturation 0 gives grayscale and 1 leaves color
        // unchanged, and lum multiplies R, G and B while alpha is kept at 1.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Change hue

        ColorMatrix colorMatrix1 = new ColorMatrix();
        colorMatrix1.setRotate(0, hue);
        colorMatrix1.setRotate(1, hue);
        colorMatrix1.setRotate(2, hue);
        // Change saturation
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setSaturation(saturation);
        // Change lum
        ColorMatrix colorMatrix3 = new ColorMatrix();
        colorMatrix3.setScale(lum, lum, lum, 1);
        // Apply all effects
        ColorMatrix colorMatrix = new ColorMatrix();
        // postConcat applies each new matrix after the existing ones, so hue runs first, then
        // saturation, then luminance.
        colorMatrix.postConcat(colorMatrix1);
        colorMatrix.postConcat(colorMatrix2);
        colorMatrix.postConcat(colorMatrix3);
        // Apply
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        // Just draw bitmap
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * 转换为棕色古典风格
     *
     * @param sourceBitmap 需处理的Bitmap
     *
     * @return 处理后的Bitmap
     */
    public static Bitmap toSepia(Bitmap sourceBitmap) {
        // Reads all pixels into an array, maps each through fixed sepia weights, and writes the
        // results into a new bitmap; alpha is carried over unchanged.
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        int[] sepiaPixels = new int[size];
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.getWidth(), 0, 0, width, height);
        int alpha, red, green, blue;
        for (int i = 0; i < size; i++) {
            int pixel = pixels[i];
            alpha = Color.alpha(pixel);
            red = Color.red(pixel);
            green = Color.green(pixel);
            blue = Color.blue(pixel);
            // Each row of weights sums above 1, so bright input overflows; e.g. white 255 gives sr
            // 344 and sg 306, both clamped to 255, and sb 238.
            int sr = (int) (0.393 * red + 0.769 * green + 0.189 * blue);
            int sg = (int) (0.349 * red + 0.686 * green + 0.168 * blue);
            int sb = (int) (green * 0.534 + 0.272 * red + 0.131 * blue);

            if (sr > 255) sr = 255;
            if (sg > 255) sg = 255;
            if (sb > 255) sb = 255;
            sepiaPixels[i] = Color.argb(alpha, sr, sg, sb);
        }
        result.setPixels(sepiaPixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 创建一个浮雕效果图像。
     *
     * @param sourceBitmap Bitmap
     *
     * @return 浮雕效果的Bitmap
     */
    public static Bitmap toEmboss(Bitmap sourceBitmap) {
        // Each output pixel is the channel difference between the previous pixel in the array and
        // the current one, shifted to mid gray; the scan runs in row-major order, so a row's first
        // pixel compares with the end of the row before.
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        int[] embossPixels = new int[size];
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.getWidth(), 0, 0, width, height);
        int alpha, red, green, blue;
        int s1, s2, s3;
        for (int i = 1; i < size; i++) {
            int pixel = pixels[i - 1];
            alpha = Color.alpha(pixel);
            red = Color.red(pixel);
            green = Color.green(pixel);
            blue = Color.blue(pixel);
            pixel = pixels[i];
            int sr = Color.red(pixel);
            int sg = Color.green(pixel);
            int sb = Color.blue(pixel);
            // 与前一像素的差值，偏移到中间灰度
            s1 = red - sr + 127;
            s2 = green - sg + 127;
            s3 = blue - sb + 127;
            if (s1 > 255) s1 = 255;
            if (s2 > 255) s2 = 255;
            if (s3 > 255) s3 = 255;
            if (s1 < 0) s1 = 0;
            if (s2 < 0) s2 = 0;
            if (s3 < 0) s3 = 0;
            // Alpha is taken from the previous pixel, not the current one.
            embossPixels[i] = Color.argb(alpha, s1, s2, s3);
        }
        result.setPixels(embossPixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 创建染色Drawable（用于实现按钮点击效果）。
     *
     * @param drawable 原Drawable
     * @param colors   染色颜色列表
     *
     * @return 染色后的Drawable
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // wrap returns a tintable wrapper, so callers must use the returned drawable rather than
        // the original for the tint to apply.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 设置TextView Drawable Left
     *
     * @param textView TextView
     * @param resId    Drawable资源ID
     * @param sizeId   尺寸资源ID
     */
    public static void setDrawableLeft(TextView textView, int resId, int sizeId) {
        // The dimension is read in pixels and truncated to int; bounds must be set because
        // setCompoundDrawables draws at the drawable's existing bounds.
        Drawable drawable = getAppContext().getResources().getDrawable(resId);
        final float size = getAppContext().getResources().getDimension(sizeId);

        drawable.setBounds(0, 0, (int) size, (int) size);
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
