/*
 * Sink for one media track that takes format data, sample bytes read from inputs or buffers,
 * per-sample metadata with crypto data, and DRM init data.
 */
package app.core;

public interface TrackOutput {
    void appendBuffer(ByteReader data, int length, int flags);

    int readData(DefaultInput input, int length, boolean allowEndOfInput, int part);

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    void setDrmInitData(MediaFormat2 drmInitData);

    int readSample(DefaultInput input, int length, boolean allowEndOfInput);

    void format(ByteReader data, int length);
}
