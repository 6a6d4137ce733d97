package app.core;

/**
 * Reads the packets of one logical stream in an Ogg file: its headers first, then the sample
 * count of each audio packet.
 */
public abstract class PacketReader {
    /** Starts over; a hard reset also drops what the headers set up. The base holds no state. */
    public void reset(boolean hardReset) {
    }

    /** Reads one header packet into output; false once the headers are done. */
    public abstract boolean readChunk(ByteReader data, long chunkTime, ReaderSetup output);

    /** The number of samples in an audio packet, or -1 for a packet that is not audio. */
    public abstract long readTimestamp(ByteReader data);
}
