package com.telbenex.launcher.theme.base.view;

/**
 * A curve through keyframes, given as (x, y) pairs with x rising from 0 to 1. The curve is
 * piecewise linear between them and flat beyond the first and last, and is sampled once into a
 * table of the given number of values.
 */
public class KeyframeInterpolator {
    private final float[] table;

    public KeyframeInterpolator(float[] keyframes, int samples) {
        table = new float[samples];
        int segment = 0;
        for (int i = 0; i < samples; i++) {
            float x = (float) i / (samples - 1);
            while (segment + 3 < keyframes.length && x > keyframes[segment + 2]) {
                segment += 2;
            }
            float x0 = keyframes[segment];
            float y0 = keyframes[segment + 1];
            if (segment + 3 >= keyframes.length || x <= x0) {
                table[i] = y0;
            } else {
                float x1 = keyframes[segment + 2];
                float y1 = keyframes[segment + 3];
                table[i] = y0 + (y1 - y0) * (x - x0) / (x1 - x0);
            }
        }
    }

    /**
     * The sampled value nearest to progress, which runs from 0 to 1.
     */
    public float getValue(float progress) {
        return table[Math.round(progress * (table.length - 1))];
    }
}
