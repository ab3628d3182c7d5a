package com.elbelix.engine.core.item;

import java.util.Map;

import com.elbelix.engine.core.ThemeScene;
import com.elbelix.engine.core.item.drawable.ThemeDrawable;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * An item of a theme scene, shown through its drawable. Subclasses add the attributes and script
 * commands of their kind.
 */
public class ThemeItem {
    protected final ThemeScene scene;

    protected final ThemeDrawable drawable;

    public ThemeItem(ThemeScene scene, ThemeDrawable drawable) {
        this.scene = scene;
        this.drawable = drawable;
    }

    /**
     * The base item draws nothing of its own.
     */
    public void draw() {
    }

    /**
     * The base item handles no command, so every name gives null.
     */
    public ParameterObject dispatchCommand(String method, ParameterObject... params) {
        return null;
    }

    /**
     * The base item reads no attribute; the item is returned as given.
     */
    public static ThemeItem createFromMap(Map<String, String> attributes, ThemeItem overrideItem) {
        return overrideItem;
    }

    /**
     * The base item has nothing running to stop.
     */
    public void stop() {
    }
}
