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

/**
 * Draws flakes that move on every frame.
 */
public class SnowView extends View {
    private static final int FLAKE_COUNT = 10;
    private static final int FRAME_DELAY_MS = 5;
    private SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private Runnable invalidateTask = new InvalidateTask(this);
    private Snowflake[] flakes;

    public SnowView(Context paramContext) {
        super(paramContext);
        this.loadBitmaps();
    }

    public SnowView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.loadBitmaps();
    }

    public SnowView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.loadBitmaps();
    }

    /**
     * Keys 0 to 3 match the indices picked by nextInt(bitmaps.size()) in createFlakes.
     */
    private void loadBitmaps() {
        bitmaps.put(0, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_1));
        bitmaps.put(1, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_2));
        bitmaps.put(2, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_3));
        bitmaps.put(3, BitmapFactory.decodeResource(getResources(), R2.drawable.snow_4));
    }

    protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        // Flakes are rebuilt only when the size really changes and is not empty. Each one is placed at random
        // inside the new width and height.
        if (((paramInt1 != paramInt3) || (paramInt2 != paramInt4)) && paramInt1 > 0 && paramInt2 > 0)
            this.createFlakes(paramInt1, paramInt2);
    }

    private void createFlakes(int paramInt1, int paramInt2) {
        // Flag 1 is ANTI_ALIAS_FLAG, and the color -1 is opaque white.
        Paint localPaint = new Paint(1);
        localPaint.setColor(-1);
        localPaint.setStyle(Paint.Style.FILL);
        this.flakes = new Snowflake[FLAKE_COUNT];
        Bitmap localBitmap;
        for (int i = 0; i < 10; i++) {
            int index = new Random().nextInt(bitmaps.size());
            Snowflake localSnowflake = Snowflake.create(paramInt1, paramInt2, localPaint);
            localBitmap = bitmaps.get(index);
            localSnowflake.setBitmap(localBitmap);
            this.flakes[i] = localSnowflake;
        }
    }

    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        Snowflake[] arrayOfSnowflake = this.flakes;
        int i = arrayOfSnowflake.length;
        for (int j = 0; j < i; j++) {
            Snowflake localSnowflake = arrayOfSnowflake[j];
            localSnowflake.draw(paramCanvas);
        }
        // keeps redrawing to animate the flakes
        getHandler().postDelayed(invalidateTask, 5L);
    }
}
