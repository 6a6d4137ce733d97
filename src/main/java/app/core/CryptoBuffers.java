/*
 * Reusable holder for MediaCodec decryption data: IV, key, mode and per-subsample byte counts
 * beside one CryptoInfo. The pattern holder is created only on SDK 24 and later and is null below
 * that.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoBuffers {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoHolder patternHolder;

    public CryptoBuffers() {
        MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        this.cryptoInfo = cryptoInfo;
        this.patternHolder = PlatformUtil.SDK_INT >= 24 ? new CryptoInfoHolder(cryptoInfo) : null;
    }
}
