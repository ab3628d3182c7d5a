/*
 * Checks two drawing helpers under Robolectric: PulseDrawable, whose circle is read back from the
 * canvas history at chosen progress values, and AnimatorDetachListener, which ends its animator
 * when the view leaves the window, but only the first time.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class DrawingHelpersTest {

    /**
     * A fresh drawable and canvas per call, so circle 0 is the draw at this progress alone.
     */
    private static ShadowCanvas.CirclePaintHistoryEvent drawAt(float progress) {
        PulseDrawable pulse = new PulseDrawable();
        pulse.setBounds(0, 0, 100, 60);
        pulse.setProgress(progress);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888));
        pulse.draw(canvas);
        return shadowOf(canvas).getDrawnCircle(0);
    }

    @Test
    public void pulseFadesInAndOutWhileItsRadiusGrows() {
        ShadowCanvas.CirclePaintHistoryEvent start = drawAt(0f);
        // The circle sits at the center of the 100 by 60 bounds.
        assertEquals(50f, start.centerX, 0f);
        assertEquals(30f, start.centerY, 0f);
        assertEquals(20f, start.radius, 1e-4f);
        assertEquals(0, start.paint.getAlpha());

        // Near the 0.33 keyframe the alpha peaks at 20% of opaque (51).
        ShadowCanvas.CirclePaintHistoryEvent peak = drawAt(0.33f);
        assertEquals(51, peak.paint.getAlpha(), 1);
        assertEquals(0x4480F7, peak.paint.getColor() & 0xFFFFFF);
        // Radius is half the width times 0.4 plus 0.8 of an ease-out of progress: 20 at 0, 60 at
        // 1.
        assertEquals(50 * (0.4f + 0.8f * (1 - (1 - 0.33f) * (1 - 0.33f))), peak.radius, 1e-3f);

        assertEquals(19, drawAt(0.65f).paint.getAlpha(), 1);
        ShadowCanvas.CirclePaintHistoryEvent end = drawAt(1f);
        assertEquals(0, end.paint.getAlpha());
        assertEquals(60f, end.radius, 1e-4f);
    }

    @Test
    public void detachEndsTheAnimatorOnce() {
        Activity activity = Robolectric.buildActivity(PlaceholderActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View view = new View(activity);
        root.addView(view);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        view.addOnAttachStateChangeListener(new AnimatorDetachListener(animator));

        animator.start();
        assertTrue(animator.isStarted());
        root.removeView(view);
        assertFalse(animator.isStarted());
        // Detaching ends the animator rather than cancelling it, so its value jumps to the end
        // value 1.
        assertEquals(1f, (Float) animator.getAnimatedValue(), 0f);

        root.addView(view);
        animator.start();
        root.removeView(view);
        // Attached and detached again, the animator keeps running: the listener acts only on the
        // first detach.
        assertTrue(animator.isStarted());
    }
}
