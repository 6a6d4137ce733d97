package app.core;

/**
 * Receives parsed sample data and per-sample metadata for one track.
 */
public interface TrackOutput {
    void appendBuffer(ParsableBytes data, int length, int flags);

    int readData(InputReader input, int length, boolean allowEndOfInput, int part);

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    void setDrmInitData(MediaFormat2 drmInitData);

    int readSample(InputReader input, int length, boolean allowEndOfInput);

    void format(ParsableBytes data, int length);
}
