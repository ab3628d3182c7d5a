package com.cmcm.gl.resources;

/**
 * Resource type without any ids.
 */
public final class EmptyResourceType {
}
