package com.google.android.gms.crypto;

/**
 * One step run for a block.
 */
interface BlockCallback {
    void apply(byte[] ciphertext, byte[] cleartext);
}
