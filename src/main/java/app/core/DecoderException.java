/*
 * Keeps the codec info public; the message names the codec, or shows null when codecInfo is null.
 */
package app.core;

/**
 * A failure inside a media codec, with the codec it happened in.
 */
public class DecoderException extends Exception {
    public final CodecInfo codecInfo;

    public DecoderException(Throwable cause, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        this.codecInfo = codecInfo;
    }
}
