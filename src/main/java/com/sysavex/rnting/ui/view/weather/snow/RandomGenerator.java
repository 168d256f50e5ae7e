/*
 * A thin wrapper over one java.util.Random that returns floats or ints in [0, limit), and floats
 * between two bounds given in either order.
 */
package com.sysavex.rnting.ui.view.weather.snow;

import java.util.Random;

public class RandomGenerator {
    private final Random random = new Random();

    public float randomRange(float min, float max) {
        // The bounds can come in either order: randomRange(4, 2) and randomRange(2, 4) both return
        // values in [2, 4).
        float min2 = Math.min(min, max);
        return randomFloat(Math.max(min, max) - min2) + min2;
    }

    public float randomFloat(float limit) {
        return this.random.nextFloat() * limit;
    }

    public int randomInt(int limit) {
        return this.random.nextInt(limit);
    }
}
