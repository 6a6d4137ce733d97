/*
 * CodecInfoProvider backed by the static MediaCodecList calls, with codecs addressed by index from
 * 0 to getCodecCount() minus one.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoSource implements CodecInfoProvider {
	@Override
	public final boolean isSecurePlaybackSupported(
		final String type,
		final MediaCodecInfo.CodecCapabilities capabilities
	) {
		// Ignores capabilities and returns true only for the exact string "video/avc"; a null type
		// gives false.
		return "video/avc".equals(type);
	}

	@Override
	public final MediaCodecInfo getCodecInfo(final int i) {
		return MediaCodecList.getCodecInfoAt(i);
	}
	@Override
	public final int getCodecCount() {
		return MediaCodecList.getCodecCount();
	}
	@Override
	public final boolean isCodecListAvailable() {
		// The old list never states secure decoders on its own.
		return false;
	}
}
