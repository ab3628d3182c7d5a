package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x0B.
 */
public final class ResourceType0B {
    public static final int ID_010B0001 = 17498113;
    /**
     * Base 0x010B0000 = 267 * 65536 = 17498112; ID_010B0001 is one more.
     */
    public static final int ID_010B0000 = 17498112;
}
