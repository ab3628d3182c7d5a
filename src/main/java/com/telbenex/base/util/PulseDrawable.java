/*
 * Draws one filled circle whose opacity follows a keyframe interpolator and whose radius follows a
 * decelerate curve, both driven by the progress value; each setProgress call invalidates the
 * drawable so the circle is redrawn.
 */
package com.telbenex.base.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.telbenex.launcher.theme.base.view.KeyframeInterpolator;

class PulseDrawable extends Drawable {

    private float progress = 0;

    private DecelerateInterpolator interpolator = new DecelerateInterpolator();

    private int color = Color.parseColor("#4480F7");

    private Paint paint = new Paint();

    private final KeyframeInterpolator animator;

    public PulseDrawable() {
        paint.setColor(color);
        final float[] vals = {0.0f, 0.0f,
                0.3f, 0.9f,
                0.33f, 1f,
                0.35f, 0.75f,
                0.95f, 0.0f,
                1f, 0f};
        animator = new KeyframeInterpolator(vals, 300);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final int width = bounds.width();
        final int centerX = bounds.centerX();
        final int centerY = bounds.centerY();
        // Opacity peaks at 20 percent: a curve value of 1 gives 255 * 0.2 = 51, and the clamps
        // keep any out-of-range curve value within 0 to 255.
        int alpha = (int) (255 * 0.2f * animator.getValue(progress));
        alpha = alpha < 0 ? 0 : alpha;
        alpha = alpha <= 255 ? alpha : 255;
        paint.setColor(color);
        paint.setAlpha(alpha);
        // Diameter runs from 0.4 to 1.2 of the bounds width, so at full progress a 100 px wide
        // drawable draws radius 60 and spills past its bounds.
        float radius = width * (0.4f + 0.8f * interpolator.getInterpolation(progress)) / 2;
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
