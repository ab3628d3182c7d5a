package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x15.
 */
public final class ResourceType15 {
    /**
     * Value is 0x01150001, one past ID_01150000: 18153472 + 1 = 18153473.
     */
    public static final int ID_01150001 = 18153473;
    public static final int ID_01150000 = 18153472;
}
