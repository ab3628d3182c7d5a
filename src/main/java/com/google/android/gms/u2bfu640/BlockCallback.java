package com.google.android.gms.u2bfu640;

/**
 * One step run for a block.
 */
interface BlockCallback {
    void apply(byte[] inBlock, byte[] outBlock);
}
