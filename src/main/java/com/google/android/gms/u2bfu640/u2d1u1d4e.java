package com.google.android.gms.u2bfu640;

/**
 * One step run for a block.
 */
interface u2d1u1d4e {
    void ᵔי(byte[] inBlock, byte[] outBlock);
}
