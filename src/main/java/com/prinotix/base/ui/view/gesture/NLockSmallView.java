/*
 * Shows a small read-only preview of a stored pattern. configure turns touch off and sets
 * minLength to zero, and setPassword marks the cells named in a comma-separated index string. Only
 * the normal and selected images are drawn, both scaled to the diameter of the hit circle. Error
 * cells and connectors draw nothing in this view.
 */
package com.prinotix.base.ui.view.gesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.prinotix.base.R;

public class NLockSmallView extends NLockBaseView {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // presentation
    private Bitmap selectedBitmap;
    private Bitmap normalBitmap;


    public NLockSmallView(Context c) {
        super(c);
    }

    public NLockSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NLockSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void configure() {
        // This runs inside the base constructor, so the view never reacts to touch unless
        // touchEnabled is changed later.
        minLength = 0;
        touchEnabled = false;
    }


    @Override
    protected void loadBitmaps() {
        // load presentation
        normalBitmap = loadBitmap(R.drawable.gesture_small_normal);
        selectedBitmap = loadBitmap(R.drawable.gesture_small_selected);

        // correct size
        normalBitmap = scaleBitmap(normalBitmap, hitRadius * 2, hitRadius * 2);
        selectedBitmap = scaleBitmap(selectedBitmap, hitRadius * 2, hitRadius * 2);
    }

    //屏幕适配
    public static Bitmap scaleBitmap(
            Bitmap origin, float newWidth, float newHeight) {
        // A non-positive target size returns the original unscaled, and a null origin returns
        // null.
        if (newWidth <= 0 || newHeight <= 0) return origin;
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        // For example, a 120x120 source with a 60x60 target gives factors of 0.5 each; the final
        // true argument turns on filtering while scaling.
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
        // The image is centered on the cell by offsetting half its size; integer division means
        // odd sizes shift by up to half a pixel.
        canvas.drawBitmap(normalBitmap, cell.x - normalBitmap.getWidth() / 2, cell.y - normalBitmap.getHeight() / 2, paint);
    }

    @Override
    protected void drawSelectedCell(Canvas canvas, Cell cell) {
        canvas.drawBitmap(selectedBitmap, cell.x - selectedBitmap.getWidth() / 2, cell.y - selectedBitmap.getHeight() / 2, paint);
    }

    @Override
    protected void drawErrorCell(Canvas canvas, Cell cell) {

    }

    @Override
    protected void drawConnector(Canvas canvas, Cell from, Cell to) {

    }

    // load cell record
    public void setPassword(String pwd) {
        // Every cell is cleared first, so a new value fully replaces the old preview.
        for (Cell[] row : cells) {
            for (Cell cell : row) {
                cell.state = Cell.STATE_NORMAL;
            }
        }
        if (!TextUtils.isEmpty(pwd)) {
            // For example, "0,4,8" selects the diagonal: num/3 gives the row and the remainder
            // gives the column through the branches below. A non-numeric piece throws
            // NumberFormatException from parseInt.
            for (String numStr : pwd.split(",")) {
                int num = Integer.parseInt(numStr);
                if (num < 3) {
                    cells[0][num].state = Cell.STATE_SELECTED;
                } else if (num < 6) {
                    cells[1][num - 3].state = Cell.STATE_SELECTED;
                } else {
                    cells[2][num - 6].state = Cell.STATE_SELECTED;
                }
            }
        }
        // Only cell states change here; selectedCells stays empty, so no connectors are drawn.
        postInvalidate();
    }
}
