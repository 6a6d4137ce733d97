/*
 * Exception for a failed decoder setup whose message names the format and then either a numeric
 * error code or the decoder name, and which wraps the given cause.
 */
package app.core;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzanm;

public final class DecoderInitException extends Exception {
    public DecoderInitException(zzanm format, Throwable cause, boolean secure, int errorCode) {
        // The builder size is only a capacity hint of the format text length plus 36, and the
        // builder grows if the text is longer.
        super(new StringBuilder(String.valueOf(format).length() + 36).append("Decoder init failed: [").append(errorCode)
                .append("], ").append(String.valueOf(format)).toString(), cause);
        String mimeType = format.sampleMimeType;
        Math.abs(errorCode);
    }

    public DecoderInitException(zzanm format, Throwable cause, boolean secure, String decoderName) {
        super(LogStrings.concat(
                new StringBuilder(String.valueOf(decoderName).length() + 23 + String.valueOf(format).length()),
                "Decoder init failed: ", decoderName, ", ", String.valueOf(format)),
                cause);
        String mimeType = format.sampleMimeType;
        // Reads diagnostic info only on API 21 and later, where MediaCodec.CodecException is
        // available.
        if (Equality.sdkInt >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }

    }
}
