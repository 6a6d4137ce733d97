/*
 * Parses into a new Mp3FrameHeader on every call, so no parse state is shared between callers.
 */
package app.core;

/** Sizes of MPEG audio frames. */
public final class MpegFrame {
    /** The size in bytes of the frame that the 4-byte header starts, or -1 for an invalid header. */
    public static int frameLength(int headerData) {
        Mp3FrameHeader header = new Mp3FrameHeader();
        return header.parseHeader(headerData) ? header.frameSize : -1;
    }
}
