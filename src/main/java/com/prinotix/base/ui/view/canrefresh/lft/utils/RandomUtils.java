package com.prinotix.base.ui.view.canrefresh.lft.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * The bounds may come in either order. The result runs from the smaller bound up to, but not
     * including, the larger one.
     */
    public float randomBetween(float paramFloat1, float paramFloat2) {
        float f1 = Math.min(paramFloat1, paramFloat2);
        float f2 = Math.max(paramFloat1, paramFloat2);
        return f1 + randomFloat(f2 - f1);
    }

    public float randomFloat(float paramFloat) {
        return paramFloat * RANDOM.nextFloat();
    }

    /**
     * Random.nextInt throws IllegalArgumentException unless paramInt is positive, so a zero width
     * or height fails here.
     */
    public int randomInt(int paramInt) {
        return RANDOM.nextInt(paramInt);
    }
}
