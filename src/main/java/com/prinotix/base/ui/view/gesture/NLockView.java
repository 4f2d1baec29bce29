/*
 * Draws the full-size interactive pattern grid with normal, selected and error images scaled to
 * the diameter of the hit circle. Selected and error cells first clear a transparent circle the
 * size of the hit area, then draw their image. This keeps the connector lines drawn earlier from
 * showing through the image. Connectors are 3-pixel lines colored by the state of their starting
 * cell.
 */
package com.prinotix.base.ui.view.gesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.prinotix.base.R;

public class NLockView extends NLockBaseView {
    // presentation
    private Bitmap errorBitmap;
    private Bitmap selectedBitmap;
    private Bitmap normalBitmap;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public NLockView(Context c) {
        super(c);
    }

    public NLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void loadBitmaps() {
        // load presentation
        normalBitmap = loadBitmap(R.drawable.gesture_normal);
        selectedBitmap = loadBitmap(R.drawable.gesture_selected);
        errorBitmap = loadBitmap(R.drawable.gesture_error);

        // correct size
        normalBitmap = scaleBitmap(normalBitmap, hitRadius * 2, hitRadius * 2);
        selectedBitmap = scaleBitmap(selectedBitmap, hitRadius * 2, hitRadius * 2);
        errorBitmap = scaleBitmap(errorBitmap, hitRadius * 2, hitRadius * 2);
    }

    //屏幕适配
    public static Bitmap scaleBitmap(
            Bitmap origin, float newWidth, float newHeight) {
        if (newWidth <= 0 || newHeight <= 0) return origin;
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
                true);
        return newBM;
    }

    private Bitmap loadBitmap(int resId) {
        Bitmap ret = BitmapFactory.decodeResource(getResources(), resId);
        return ret;
    }


    @Override
    protected void drawCell(Canvas canvas, Cell cell) {
        canvas.drawBitmap(normalBitmap, cell.x - normalBitmap.getWidth() / 2, cell.y - normalBitmap.getHeight() / 2, paint);
    }

    @Override
    protected void drawSelectedCell(Canvas canvas, Cell cell) {
        // This clears the circle first, so the connector lines under the cell are removed before
        // the selected image is drawn.
        clearCell(canvas, cell);
        canvas.drawBitmap(selectedBitmap, cell.x - selectedBitmap.getWidth() / 2, cell.y - selectedBitmap.getHeight() / 2, paint);
    }

    @Override
    protected void drawErrorCell(Canvas canvas, Cell cell) {
        clearCell(canvas, cell);
        canvas.drawBitmap(errorBitmap, cell.x - errorBitmap.getWidth() / 2, cell.y - errorBitmap.getHeight() / 2, paint);
    }


    @Override
    protected void drawConnector(Canvas canvas, Cell from, Cell to) {
        // The color is saved and put back at the end, so the bitmaps drawn later with the same
        // paint are not tinted.
        int color = paint.getColor();
        paint.setStrokeWidth(3);
        // Lines from a selected cell, including the trail, use the highlight color. Once the
        // pattern is marked as an error, its cells are no longer selected, so every line turns
        // grey.
        if (from.state == Cell.STATE_SELECTED) {
            paint.setColor(Color.parseColor("#819BFF"));
        } else {
            paint.setColor(Color.parseColor("#CCCCCC"));
        }
        canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        paint.setColor(color);
    }

    private void clearCell(Canvas canvas, Cell cell) {
        // The Xfermode and color are saved and restored, so the shared paint returns to normal
        // drawing for the bitmap that follows.
        Xfermode orgXfer = paint.getXfermode();
        int orgColor = paint.getColor();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(Color.TRANSPARENT);
        // In CLEAR mode, drawing the circle erases every pixel within hitRadius of the center
        // rather than painting over them.
        canvas.drawCircle(cell.x, cell.y, hitRadius, paint);
        paint.setXfermode(orgXfer);
        paint.setColor(orgColor);
    }
}
