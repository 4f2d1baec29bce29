package com.prinotix.base.ui.view.canrefresh.lft.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * The bounds may come in either order. The result runs from the smaller bound up to, but not
     * including, the larger one.
     */
    public float randomBetween(float oneBound, float otherBound) {
        float lower = Math.min(oneBound, otherBound);
        float upper = Math.max(oneBound, otherBound);
        return lower + randomFloat(upper - lower);
    }

    public float randomFloat(float bound) {
        return bound * RANDOM.nextFloat();
    }

    /**
     * Random.nextInt throws IllegalArgumentException unless bound is positive, so a zero width
     * or height fails here.
     */
    public int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
