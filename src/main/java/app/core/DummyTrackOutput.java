/*
 * Satisfies the track output calls without keeping anything. Sample bytes are read through one
 * reused 4096-byte buffer and overwritten, and the metadata, format and DRM calls are no-ops.
 */
package app.core;

/** A track output that reads and drops everything it is given. */
public final class DummyTrackOutput implements TrackOutput {
    /**
     * Caps each read at 4096 bytes, so a longer sample takes several readSample calls.
     */
    private final byte[] readBuffer = new byte[4096];

    @Override
    public void appendBuffer(ByteReader data, int length, int flags) {
        // Advances past the bytes without copying them.
        data.skipBytes(length);
    }

    @Override
    public int readData(DefaultInput input, int length, boolean allowEndOfInput, int part) {
        return readSample(input, length, allowEndOfInput);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
    }

    @Override
    public void setDrmInitData(MediaFormat2 drmInitData) {
    }

    /** Reads up to length bytes and drops them; -1 at the end of the input. */
    @Override
    public int readSample(DefaultInput input, int length, boolean allowEndOfInput) {
        // Returns the count input.read gives back, which is at most 4096 even when length is
        // larger.
        return input.read(readBuffer, 0, Math.min(readBuffer.length, length));
    }

    @Override
    public void format(ByteReader data, int length) {
    }
}
