/*
 * Holds 27 int constants for type 0x14 covering every index from 0x00 to 0x1A, declared in no
 * particular order. Each value equals the hexadecimal number in its name, on the base 0x01140000 =
 * 276 × 65536 = 18087936.
 */
package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x14.
 */
public final class ResourceType14 {
    public static final int ID_0114000F = 18087951;
    public static final int ID_01140017 = 18087959;
    public static final int ID_01140010 = 18087952;
    public static final int ID_01140019 = 18087961;
    public static final int ID_01140007 = 18087943;
    public static final int ID_01140013 = 18087955;
    public static final int ID_01140014 = 18087956;
    public static final int ID_01140003 = 18087939;
    public static final int ID_01140012 = 18087954;
    public static final int ID_01140009 = 18087945;
    public static final int ID_0114000A = 18087946;
    public static final int ID_01140018 = 18087960;
    public static final int ID_01140001 = 18087937;
    public static final int ID_01140016 = 18087958;
    public static final int ID_01140006 = 18087942;
    public static final int ID_0114000E = 18087950;
    public static final int ID_01140008 = 18087944;
    /**
     * 0x1A is 26, the highest index: 18087936 + 26 = 18087962.
     */
    public static final int ID_0114001A = 18087962;
    public static final int ID_01140002 = 18087938;
    /**
     * Index zero is the base itself, so any value in this class minus 18087936 gives its index.
     */
    public static final int ID_01140000 = 18087936;
    public static final int ID_01140005 = 18087941;
    public static final int ID_01140011 = 18087953;
    public static final int ID_0114000B = 18087947;
    public static final int ID_01140004 = 18087940;
    public static final int ID_0114000D = 18087949;
    public static final int ID_0114000C = 18087948;
    public static final int ID_01140015 = 18087957;
}
