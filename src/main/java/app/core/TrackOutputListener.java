package app.core;

/**
 * Takes the complete sections (PSI tables) that a ChunkDecoder collects from a transport stream.
 */
public interface TrackOutputListener {
    /** Called once before any section, with the stream's timestamp adjuster and output. */
    void onSample(TimestampAdjuster timestampAdjuster, ReadListener readListener, IdGenerator idGenerator);

    /** One section, from its table id to just before its CRC. */
    void onFormat(ByteReader section);
}
