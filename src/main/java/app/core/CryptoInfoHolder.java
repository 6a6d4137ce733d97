package app.core;

import android.media.MediaCodec;

/**
 * Holds a {@link MediaCodec.CryptoInfo} together with an empty encryption pattern.
 */
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo info;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo info) {
        this.info = info;
        pattern = new MediaCodec.CryptoInfo.Pattern(/* blocksToEncrypt= */ 0, /* blocksToSkip= */ 0);
    }
}
