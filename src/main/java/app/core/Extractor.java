package app.core;

import java.io.IOException;

/**
 * Both sniff and read may throw InterruptedException as well as IOException.
 */
public interface Extractor {

    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    void init(Marker8 output);

    int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException, InterruptedException;

    void seek(long timeStampUs, long timeStampUs2);
}
