/*
 * Holds int constants for type 0x10, with indexes 0x00 to 0x06 and none missing, so the values run
 * from 17825792 (0x01100000) to 17825798.
 */
package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x10.
 */
public final class ResourceType10 {
    public static final int ID_01100004 = 17825796;
    public static final int ID_01100003 = 17825795;
    public static final int ID_01100005 = 17825797;
    public static final int ID_01100002 = 17825794;
    public static final int ID_01100001 = 17825793;
    public static final int ID_01100006 = 17825798;
    public static final int ID_01100000 = 17825792;
}
