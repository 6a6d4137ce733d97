/*
 * Exposes codecs by index, from 0 to getCodecCount() - 1, and answers per codec capability whether
 * a MIME type can play securely.
 */
package app.core;

import android.media.MediaCodecInfo;

/**
 * Lists the device's media codecs, over the newer or the older MediaCodecList calls.
 */
public interface CodecInfoProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    /** Whether the list states secure decoders on its own, rather than through a feature check. */
    boolean isCodecListAvailable();

    boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
