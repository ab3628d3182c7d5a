/*
 * Stand-in for the GL engine's coordinate helper. The GL engine is a renderer and is not part of
 * this project; this file gives only the call the theme scripts make.
 */
package com.cmcm.gl.engine.c3dengine.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class CoordinateUtils {

    /**
     * Screen pixels (origin top left, y down) to GL coordinates (origin at the screen centre,
     * y up), from the display size.
     */
    public static float[] conversionCoordinatesSG(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[]{x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
