package com.elbelix.engine.core;

/**
 * The scene that theme items belong to.
 */
public class ThemeScene {
}
