/*
 * Holds the type 0x09 ids as int constants with no code around them; callers refer to the fields
 * by name. Each decimal value equals the hexadecimal number spelled in the field name: the base
 * 0x01090000 is 265 × 65536 = 17367040, and the low 16 bits, from 0x00 up to 0xF3 here, are added
 * to it. Entries are sparse and listed in no numeric order, so checking whether an index exists
 * means searching by name rather than reading the list in sequence. Because the fields are
 * compile-time constants, their values are inlined into callers at compile time.
 */
package com.cmcm.gl.resources;

/**
 * Resource ids of type 0x09.
 */
public final class ResourceType09 {
    /**
     * The nine declarations from here run in order from 0xEA to 0xF3 but leave out 0xF0, which no
     * field in this class defines; 0xEA is 234, giving 17367040 + 234 = 17367274.
     */
    public static final int ID_010900EA = 17367274;
    public static final int ID_010900EB = 17367275;
    public static final int ID_010900EC = 17367276;
    public static final int ID_010900ED = 17367277;
    public static final int ID_010900EE = 17367278;
    public static final int ID_010900EF = 17367279;
    public static final int ID_010900F1 = 17367281;
    public static final int ID_010900F2 = 17367282;
    public static final int ID_010900F3 = 17367283;
    /**
     * 0x0C is 12, so the value is 17367040 + 12 = 17367052.
     */
    public static final int ID_0109000C = 17367052;
    public static final int ID_0109001B = 17367067;
    public static final int ID_0109006F = 17367151;
    public static final int ID_0109005C = 17367132;
    public static final int ID_01090016 = 17367062;
    public static final int ID_01090068 = 17367144;
    public static final int ID_0109000F = 17367055;
    /**
     * 0xB2 is 178, so 17367040 + 178 = 17367218.
     */
    public static final int ID_010900B2 = 17367218;
    public static final int ID_01090032 = 17367090;
    public static final int ID_010900BB = 17367227;
    public static final int ID_01090002 = 17367042;
    public static final int ID_010900E5 = 17367269;
    public static final int ID_01090069 = 17367145;
    public static final int ID_0109005B = 17367131;
    public static final int ID_01090003 = 17367043;
    public static final int ID_01090008 = 17367048;
    public static final int ID_010900B5 = 17367221;
    /**
     * 0xB0 is 176, giving 17367216.
     */
    public static final int ID_010900B0 = 17367216;
    public static final int ID_010900E8 = 17367272;
    public static final int ID_010900B9 = 17367225;
    public static final int ID_010900C9 = 17367241;
    public static final int ID_010900E0 = 17367264;
    public static final int ID_01090042 = 17367106;
    public static final int ID_01090063 = 17367139;
    public static final int ID_01090074 = 17367156;
    public static final int ID_0109001A = 17367066;
    /**
     * 0x8E is 142, giving 17367182; every value keeps the top byte 0x01, so the sign bit stays
     * clear and all values are positive ints.
     */
    public static final int ID_0109008E = 17367182;
    public static final int ID_010900D3 = 17367251;
    public static final int ID_0109007B = 17367163;
    public static final int ID_01090009 = 17367049;
    public static final int ID_010900B4 = 17367220;
    public static final int ID_0109007D = 17367165;
    public static final int ID_0109006E = 17367150;
    public static final int ID_01090040 = 17367104;
    public static final int ID_010900E6 = 17367270;
    public static final int ID_0109009D = 17367197;
    /**
     * 0x3D is 61, giving 17367101.
     */
    public static final int ID_0109003D = 17367101;
    public static final int ID_0109006C = 17367148;
    public static final int ID_010900B7 = 17367223;
    public static final int ID_0109002F = 17367087;
    public static final int ID_0109009E = 17367198;
    public static final int ID_0109008B = 17367179;
    public static final int ID_0109008C = 17367180;
    public static final int ID_01090066 = 17367142;
    public static final int ID_01090089 = 17367177;
    public static final int ID_01090051 = 17367121;
    public static final int ID_0109006D = 17367149;
    public static final int ID_010900D6 = 17367254;
    /**
     * Index zero equals the base, 17367040, so subtracting it from any value in this class
     * recovers the index; for ID_0109003F, 17367103 − 17367040 = 63 = 0x3F.
     */
    public static final int ID_01090000 = 17367040;
    public static final int ID_01090055 = 17367125;
    public static final int ID_0109000B = 17367051;
    public static final int ID_0109003F = 17367103;
    public static final int ID_010900AD = 17367213;
    /**
     * 0xDD is 221, giving 17367261.
     */
    public static final int ID_010900DD = 17367261;
    public static final int ID_0109005D = 17367133;
    public static final int ID_010900AE = 17367214;
    public static final int ID_01090010 = 17367056;
    public static final int ID_010900BF = 17367231;
    public static final int ID_010900D5 = 17367253;
    public static final int ID_0109005A = 17367130;
    public static final int ID_010900A9 = 17367209;
    public static final int ID_010900AB = 17367211;
    public static final int ID_01090023 = 17367075;
    public static final int ID_01090034 = 17367092;
    public static final int ID_01090024 = 17367076;
    public static final int ID_010900CE = 17367246;
    public static final int ID_010900DE = 17367262;
    public static final int ID_01090026 = 17367078;
    public static final int ID_01090022 = 17367074;
    public static final int ID_010900AF = 17367215;
    public static final int ID_0109005E = 17367134;
    /**
     * 0x79 is 121, so 17367040 + 121 = 17367161.
     */
    public static final int ID_01090079 = 17367161;
    public static final int ID_010900C0 = 17367232;
    public static final int ID_010900E3 = 17367267;
    public static final int ID_010900CA = 17367242;
    public static final int ID_01090005 = 17367045;
    public static final int ID_01090015 = 17367061;
    public static final int ID_0109006A = 17367146;
    public static final int ID_01090039 = 17367097;
    public static final int ID_0109007E = 17367166;
    public static final int ID_01090076 = 17367158;
    public static final int ID_01090067 = 17367143;
    public static final int ID_010900BA = 17367226;
    public static final int ID_01090036 = 17367094;
    /**
     * 0x95 is 149, giving 17367189.
     */
    public static final int ID_01090095 = 17367189;
    public static final int ID_0109003B = 17367099;
    public static final int ID_010900C8 = 17367240;
    public static final int ID_01090017 = 17367063;
    public static final int ID_01090007 = 17367047;
    public static final int ID_01090012 = 17367058;
    public static final int ID_010900D1 = 17367249;
    public static final int ID_01090064 = 17367140;
    /**
     * 0x30 is 48, giving 17367088. Java accepts two fields with the same value, but two such
     * fields used as case labels in one switch would fail to compile, so a new id must not reuse
     * an existing index.
     */
    public static final int ID_01090030 = 17367088;
    public static final int ID_010900BE = 17367230;
    public static final int ID_010900C1 = 17367233;
    public static final int ID_010900C7 = 17367239;
    public static final int ID_01090077 = 17367159;
    public static final int ID_01090059 = 17367129;
    public static final int ID_0109001C = 17367068;
    public static final int ID_010900AC = 17367212;
    public static final int ID_01090004 = 17367044;
    public static final int ID_0109007F = 17367167;
    public static final int ID_0109003E = 17367102;
    public static final int ID_01090073 = 17367155;
    public static final int ID_0109002C = 17367084;
    public static final int ID_0109003C = 17367100;
    public static final int ID_01090041 = 17367105;
    public static final int ID_010900DF = 17367263;
    /**
     * Renaming a field without changing its value, or the reverse, breaks the match between name
     * and number that the whole class follows, and Java does not check it; here 0x0A is 10, giving
     * 17367050.
     */
    public static final int ID_0109000A = 17367050;
    public static final int ID_01090057 = 17367127;
    public static final int ID_01090035 = 17367093;
    public static final int ID_01090078 = 17367160;
    public static final int ID_0109000E = 17367054;
    public static final int ID_01090033 = 17367091;
    public static final int ID_0109006B = 17367147;
    public static final int ID_01090018 = 17367064;
    public static final int ID_01090021 = 17367073;
    public static final int ID_01090031 = 17367089;
    public static final int ID_01090011 = 17367057;
    public static final int ID_01090054 = 17367124;
    public static final int ID_0109001D = 17367069;
    public static final int ID_01090058 = 17367128;
    public static final int ID_0109007C = 17367164;
    public static final int ID_01090050 = 17367120;
    public static final int ID_01090056 = 17367126;
    /**
     * 0x86 is 134, giving 17367174.
     */
    public static final int ID_01090086 = 17367174;
    public static final int ID_0109009B = 17367195;
    public static final int ID_010900E7 = 17367271;
    /**
     * 0xCF is 207, giving 17367247.
     */
    public static final int ID_010900CF = 17367247;
    public static final int ID_01090001 = 17367041;
    public static final int ID_01090053 = 17367123;
    public static final int ID_010900E1 = 17367265;
    public static final int ID_0109000D = 17367053;
    public static final int ID_0109001F = 17367071;
    public static final int ID_010900B8 = 17367224;
    public static final int ID_010900CD = 17367245;
    public static final int ID_010900CC = 17367244;
    /**
     * 0x7A is 122, giving 17367162.
     */
    public static final int ID_0109007A = 17367162;
    public static final int ID_01090072 = 17367154;
    public static final int ID_010900B1 = 17367217;
    public static final int ID_010900B6 = 17367222;
    public static final int ID_0109005F = 17367135;
    public static final int ID_01090075 = 17367157;
    public static final int ID_010900BD = 17367229;
    public static final int ID_01090014 = 17367060;
    /**
     * 0xA2 is 162, giving 17367202.
     */
    public static final int ID_010900A2 = 17367202;
    public static final int ID_01090006 = 17367046;
    public static final int ID_01090013 = 17367059;
    public static final int ID_0109003A = 17367098;
    /**
     * Declared last but not the highest: 0xA6 is 166, giving 17367206, while the largest index in
     * the class is 0xF3.
     */
    public static final int ID_010900A6 = 17367206;
}
