/*
 * Per-stream payload reader with three operations: a track set-up step, a consume step that takes
 * data together with int flags, and a reset that discards partial state.
 */
package app.core;

/**
 * Reads the payload of the transport stream packets of one stream.
 */
public interface TsPayloadReader {
    void createTracks(TimestampAdjuster timestampAdjuster, ReadListener readListener, IdGenerator idGenerator);

    /** Drops any partly read data, as after a seek. */
    void seek();

    void consume(ByteReader data, int flags) throws BaseRequest;
}
