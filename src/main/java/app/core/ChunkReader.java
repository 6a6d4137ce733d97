package app.core;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads data from chunks.
 */
public interface ChunkReader {
    /**
     * Sets the listener to be notified of read events.
     *
     * @param listener The listener.
     */
    void setListener(ReadListener listener);

    /**
     * Reads chunk data into a {@link ReadBuffer}.
     *
     * @param input The {@link Input} from which to read.
     * @param readBuffer The buffer into which the read data should be stored.
     * @return The read result.
     * @throws IOException If an error occurs reading from the input.
     */
    int read(Input input, ReadBuffer readBuffer) throws IOException;

    /**
     * Seeks to the given position.
     *
     * @param positionUs The target position.
     * @param timeUs The time.
     */
    void seek(long positionUs, long timeUs);

    /**
     * Determines whether the provided {@link Input} holds a complete chunk.
     *
     * @param input The {@link Input} from which to read.
     * @return true if there is a complete chunk, false otherwise.
     * @throws EOFException If the input ends early.
     */
    boolean hasNextChunk(Input input) throws EOFException;
}
