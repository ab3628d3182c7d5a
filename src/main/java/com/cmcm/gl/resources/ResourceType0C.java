/*
 * Holds 16 int constants for type 0x0C covering each index 0x00 to 0x0F exactly once, so the
 * values run without gaps from 0x010C0000 = 17563648 to 17563663.
 */
package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x0C.
 */
public final class ResourceType0C {
    public static final int ID_010C0000 = 17563648;
    public static final int ID_010C0006 = 17563654;
    public static final int ID_010C000B = 17563659;
    public static final int ID_010C0001 = 17563649;
    public static final int ID_010C0003 = 17563651;
    public static final int ID_010C0005 = 17563653;
    /**
     * 0x0F is 15, the top of the range: 17563648 + 15 = 17563663.
     */
    public static final int ID_010C000F = 17563663;
    public static final int ID_010C000C = 17563660;
    public static final int ID_010C000E = 17563662;
    public static final int ID_010C0004 = 17563652;
    public static final int ID_010C000D = 17563661;
    public static final int ID_010C0002 = 17563650;
    public static final int ID_010C000A = 17563658;
    public static final int ID_010C0008 = 17563656;
    public static final int ID_010C0007 = 17563655;
    public static final int ID_010C0009 = 17563657;
}
