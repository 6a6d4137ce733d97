/*
 * Extractor contract: sniff and read consume an Input and may throw IOException or
 * InterruptedException; init takes an output; seek takes two timestamps.
 */
package app.core;

import java.io.IOException;

public interface Extractor {

    boolean sniff(Input input) throws IOException, InterruptedException;

    void init(Marker8 output);

    int read(Input input, PositionHolder seekPosition)
            throws IOException, InterruptedException;

    void seek(long timeStampUs, long timeStampUs2);
}
