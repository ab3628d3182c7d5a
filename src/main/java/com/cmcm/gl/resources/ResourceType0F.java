/*
 * Holds int constants for type 0x0F covering every index 0x00 to 0x07, so the values run from
 * 17760256 to 17760263.
 */
package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x0F.
 */
public final class ResourceType0F {
    public static final int ID_010F0001 = 17760257;
    public static final int ID_010F0002 = 17760258;
    public static final int ID_010F0005 = 17760261;
    public static final int ID_010F0000 = 17760256;
    public static final int ID_010F0003 = 17760259;
    public static final int ID_010F0006 = 17760262;
    public static final int ID_010F0004 = 17760260;
    public static final int ID_010F0007 = 17760263;
}
