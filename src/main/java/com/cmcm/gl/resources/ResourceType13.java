package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x13.
 */
public final class ResourceType13 {
    /**
     * 0x01130000 = 275 * 65536 = 18022400; this id adds one.
     */
    public static final int ID_01130001 = 18022401;
    public static final int ID_01130000 = 18022400;
}
