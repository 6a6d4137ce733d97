/*
 * An immutable description of sample encryption that stores the key and block pattern as given.
 */
package app.core;

/**
 * How the samples of a track are encrypted; null for clear samples.
 */
public final class SampleCryptoData {
    /** The MediaCodec crypto mode, such as AES-CTR or AES-CBC. */
    public final int mode;
    /**
     * The array is kept rather than copied, so the caller's later changes to it show here.
     */
    public final byte[] key;
    /** For pattern encryption: the encrypted and the clear 16-byte blocks of each pattern. */
    public final int encryptedBlocks;
    public final int clearBlocks;

    public SampleCryptoData(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
