/*
 * View that animates ten flakes, each showing one of four bitmaps picked at random. onSizeChanged
 * builds the flakes for the current size. onDraw moves and draws every flake, then posts
 * InvalidateTask so another draw follows about 5 ms later. The redraw loop restarts with each
 * draw.
 */
package com.prinotix.base.ui.view.canrefresh.lft.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.Random;

import com.prinotix.base.R2;

public class SnowView extends View {
    private static final int FLAKE_COUNT = 10;
    private static final int FRAME_DELAY_MS = 5;
    /**
     * Keys 0 to 3 hold the four decoded flake bitmaps, so the random index in createFlakes always
     * finds one.
     */
    private SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private Runnable invalidateTask = new InvalidateTask(this);
    private Snowflake[] flakes;

    public SnowView(Context context) {
        super(context);
        this.loadBitmaps();
    }

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.loadBitmaps();
    }

    public SnowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadBitmaps();
    }

    private void loadBitmaps() {
        bitmaps.put(0, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_1));
        bitmaps.put(1, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_2));
        bitmaps.put(2, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_3));
        bitmaps.put(3, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_4));
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Flakes are rebuilt only when the size really changes and is not empty. Each one is placed at random
        // inside the new width and height.
        if (((w != oldw) || (h != oldh)) && w > 0 && h > 0)
            this.createFlakes(w, h);
    }

    private void createFlakes(int width, int height) {
        // Flag 1 is anti-aliasing and color -1 is opaque white; the paint is shared by all the
        // flakes.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.flakes = new Snowflake[FLAKE_COUNT];
        Bitmap bitmap;
        for (int i = 0; i < 10; i++) {
            // Picks a bitmap index from 0 to size - 1, so each flake shows one of the four images.
            int index = new Random().nextInt(bitmaps.size());
            Snowflake flake = Snowflake.create(width, height, paint);
            bitmap = bitmaps.get(index);
            flake.setBitmap(bitmap);
            this.flakes[i] = flake;
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // flakes is filled by createFlakes, which runs from onSizeChanged once the view has a
        // positive size.
        Snowflake[] flakes = this.flakes;
        int count = flakes.length;
        for (int i = 0; i < count; i++) {
            Snowflake flake = flakes[i];
            flake.draw(canvas);
        }
        // keeps redrawing to animate the flakes
        getHandler().postDelayed(invalidateTask, 5L);
    }
}
