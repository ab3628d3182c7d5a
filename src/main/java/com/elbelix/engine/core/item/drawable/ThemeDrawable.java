package com.elbelix.engine.core.item.drawable;

/**
 * What a theme item shows. dispatchDraw runs one frame of it.
 */
public abstract class ThemeDrawable {
    public abstract void dispatchDraw();
}
