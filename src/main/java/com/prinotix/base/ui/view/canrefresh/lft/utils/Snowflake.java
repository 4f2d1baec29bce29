package com.prinotix.base.ui.view.canrefresh.lft.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * A flake that moves along an angle near pi/2. The angle wobbles slightly each frame, and the
 * flake respawns at the bottom after leaving the canvas.
 */
public class Snowflake {
    private static final float ANGLE_OFFSET = 0.05F;
    private static final float DRIFT_DIVISOR = 10000.0F;
    private static final float HALF_PI = 1.5707964F;
    private static final float MAX_RADIUS = 4.0F;
    private static final float MAX_SIZE = 20.0F;
    private static final float MIN_RADIUS = 2.0F;
    private static final float MIN_SIZE = 7.0F;
    private static final float RANDOM_RANGE = 25.0F;
    private static final float SWAY_SCALE = 0.1F;
    private float angle;
    private Bitmap bitmap;
    private final Paint paint;
    private final RandomUtils random;
    private final float halfSize;
    private final float swingRadius;
    private final Point position;

    private Snowflake(RandomUtils paramRandomUtils, Point paramPoint, float paramFloat1, float paramFloat2,
                      float paramFloat3, Paint paramPaint) {
        this.random = paramRandomUtils;
        this.position = paramPoint;
        this.swingRadius = paramFloat2;
        this.halfSize = paramFloat3;
        this.paint = paramPaint;
        this.angle = paramFloat1;
    }

    public static Snowflake create(int paramInt1, int paramInt2, Paint paramPaint) {
        RandomUtils localRandomUtils = new RandomUtils();
        int i = localRandomUtils.randomInt(paramInt1);
        int j = localRandomUtils.randomInt(paramInt2);
        Point localPoint = new Point(i, j);
        // angle close to vertical with a small random deviation
        float f1 = localRandomUtils.randomFloat(RANDOM_RANGE);
        float f2 = RANDOM_RANGE;
        // Example: f1 in [0, 25) gives f1/25*0.1 in [0, 0.1), so the angle lies in [pi/2 - 0.05,
        // pi/2 + 0.05).
        float f3 = f1 / f2 * SWAY_SCALE + HALF_PI - ANGLE_OFFSET;
        float f4 = localRandomUtils.randomBetween(MIN_RADIUS, MAX_RADIUS);
        // halfSize is drawn from 7 to 20 and swingRadius from 2 to 4.
        float f5 = localRandomUtils.randomBetween(MIN_SIZE, MAX_SIZE);
        return new Snowflake(localRandomUtils, localPoint, f3, f4, f5, paramPaint);
    }

    public void draw(Canvas paramCanvas) {
        update(paramCanvas.getWidth(), paramCanvas.getHeight());
        int x = position.x;
        int y = position.y;
        paramCanvas.drawBitmap(bitmap, x, y, null);
    }


    private void update(int paramInt1, int paramInt2) {
        // Near pi/2 the sine is close to 1, so y drops by about swingRadius each frame and the
        // flake moves up. The cosine gives a small sideways shift.
        double xp = position.x - this.swingRadius * Math.cos(angle);
        double yp = position.y - this.swingRadius * Math.sin(angle);
        // Drift stays within plus or minus 0.0025 radians per frame, so the angle wanders slowly.
        float drift = (this.random.randomBetween(-RANDOM_RANGE, RANDOM_RANGE) / DRIFT_DIVISOR);
        this.angle = (angle + drift);
        // The int cast truncates toward zero, so fractional steps are dropped every frame.
        position.set((int) xp, (int) yp);
        if (!isInBounds(paramInt1, paramInt2)){
            respawn(paramInt1, paramInt2);
        }
    }

    private boolean isInBounds(int w, int h) {
        int x = position.x;
        int y = position.y;
        return x >= -halfSize - 1 &&
                x + halfSize <= w &&
                y >= -halfSize - 1 &&
                y - halfSize < h;
    }

    private void respawn(int w, int h) {
        this.position.x = this.random.randomInt(w);
        // Respawns just past the bottom edge at a random x with a fresh angle, then moves back up
        // into view.
        this.position.y = (int) (h + this.halfSize + 1.0F);
        float f1 = this.random.randomFloat(RANDOM_RANGE);
        float f2 = RANDOM_RANGE;
        this.angle = f1 / f2 * SWAY_SCALE + HALF_PI - ANGLE_OFFSET;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
