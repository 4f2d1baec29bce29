/*
 * Holds one flake's position, travel angle and step length. Each draw first updates the flake,
 * then paints its bitmap at the new top-left corner. The angle starts near pi/2 and wanders by a
 * small random amount each frame. A flake that leaves the canvas respawns at a random x just below
 * the bottom edge with a fresh angle. setBitmap must be called before the first draw.
 */
package com.prinotix.base.ui.view.canrefresh.lft.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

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
    /**
     * Top-left corner of the bitmap in whole pixels; update truncates each move to integers.
     */
    private final Point position;

    private Snowflake(RandomUtils random, Point position, float angle, float swingRadius,
                      float halfSize, Paint paint) {
        this.random = random;
        this.position = position;
        this.swingRadius = swingRadius;
        this.halfSize = halfSize;
        this.paint = paint;
        this.angle = angle;
    }

    public static Snowflake create(int width, int height, Paint paint) {
        RandomUtils random = new RandomUtils();
        int x = random.randomInt(width);
        int y = random.randomInt(height);
        Point position = new Point(x, y);
        // angle close to vertical with a small random deviation
        float deviation = random.randomFloat(RANDOM_RANGE);
        // Example: deviation in [0, 25) gives deviation/25*0.1 in [0, 0.1), so the angle lies in
        // [pi/2 - 0.05, pi/2 + 0.05).
        float angle = deviation / RANDOM_RANGE * SWAY_SCALE + HALF_PI - ANGLE_OFFSET;
        // Pixels moved per frame, between 2 and 4.
        float swingRadius = random.randomBetween(MIN_RADIUS, MAX_RADIUS);
        float halfSize = random.randomBetween(MIN_SIZE, MAX_SIZE);
        return new Snowflake(random, position, angle, swingRadius, halfSize, paint);
    }

    public void draw(Canvas canvas) {
        // The canvas size is read on every frame, so the bounds follow the current canvas.
        update(canvas.getWidth(), canvas.getHeight());
        int x = position.x;
        int y = position.y;
        canvas.drawBitmap(bitmap, x, y, null);
    }


    private void update(int w, int h) {
        // With angle pi/2, cos is 0 and sin is 1, so a step of 3 leaves x and lowers y by 3 and
        // the flake moves up the canvas.
        double xp = position.x - this.swingRadius * Math.cos(angle);
        double yp = position.y - this.swingRadius * Math.sin(angle);
        // Drift lies in [-25, 25) / 10000, so the angle changes by at most 0.0025 radians per
        // frame.
        float drift = (this.random.randomBetween(-RANDOM_RANGE, RANDOM_RANGE) / DRIFT_DIVISOR);
        this.angle = (angle + drift);
        position.set((int) xp, (int) yp);
        if (!isInBounds(w, h)){
            respawn(w, h);
        }
    }

    private boolean isInBounds(int w, int h) {
        int x = position.x;
        int y = position.y;
        // For halfSize 10 on a 300 by 200 canvas, x must lie in [-11, 290] and y in [-11, 210) for
        // the flake to stay.
        return x >= -halfSize - 1 &&
                x + halfSize <= w &&
                y >= -halfSize - 1 &&
                y - halfSize < h;
    }

    private void respawn(int w, int h) {
        this.position.x = this.random.randomInt(w);
        // The flake restarts below the bottom edge, for example at 211 when the height is 200 and
        // halfSize is 10, and then moves up from there.
        this.position.y = (int) (h + this.halfSize + 1.0F);
        float deviation = this.random.randomFloat(RANDOM_RANGE);
        // Same near-vertical angle as in create, in [pi/2 - 0.05, pi/2 + 0.05).
        this.angle = deviation / RANDOM_RANGE * SWAY_SCALE + HALF_PI - ANGLE_OFFSET;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
