/*
 * Exposes the platform codec list through CodecInfoProvider, choosing at construction between all
 * codecs, secure ones included, or regular codecs only. The MediaCodecList is built lazily on the
 * first getCodecInfo or getCodecCount call and cached in codecInfos, so later calls reuse that
 * array. Secure playback support is read from the codec capabilities' feature flag.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class CodecInfoList implements CodecInfoProvider {

    public final int codecListKind;
    public MediaCodecInfo[] codecInfos;

    public CodecInfoList(boolean includeSecure) {
        this.codecListKind = includeSecure ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public boolean isCodecListAvailable() {
        return true;
    }

    @Override
    public boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
        }
        return codecInfos[index];
    }

    @Override
    public int getCodecCount() {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
        }
        return codecInfos.length;
    }
}
