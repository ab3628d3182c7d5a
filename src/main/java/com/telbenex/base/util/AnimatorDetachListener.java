package com.telbenex.base.util;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Simple class that ends an animator when the view this listener is attached to is detached from the window
 */
final class AnimatorDetachListener implements View.OnAttachStateChangeListener {
    final ValueAnimator animator;

    AnimatorDetachListener(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // end() jumps the animator to its final value, so nothing keeps running for a view that is
        // off screen.
        animator.end();
        // Unregisters itself, so it acts at most once.
        v.removeOnAttachStateChangeListener(this);
    }
}
