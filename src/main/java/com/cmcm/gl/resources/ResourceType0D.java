package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x0D.
 */
public final class ResourceType0D {
    /**
     * Sole id of this type: 269 * 65536 = 17629184, entry zero.
     */
    public static final int ID_010D0000 = 17629184;
}
