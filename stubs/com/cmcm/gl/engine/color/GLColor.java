/*
 * Stand-in for the GL engine's colour type. The GL engine is a renderer and is not part of this
 * project; this class only keeps the colour that the theme gives.
 */
package com.cmcm.gl.engine.color;

public class GLColor {
    private final int color;

    /**
     * color is an Android colour int, 0xAARRGGBB.
     */
    public GLColor(int color) {
        this.color = color;
    }
}
