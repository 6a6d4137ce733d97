/*
 * Prepares each load of a progressive period. Every call to init opens a new input over the
 * source. On the first call, init also picks the reader that will extract the stream: a lone
 * reader from the resolver is taken at once, otherwise each reader probes the input in turn. The
 * chosen reader keeps being used for later loads.
 */
package app.core;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holds the extractor of a progressive period: picks, on the first load, the first reader the
 * resolver gives for the stream that recognises it, and keeps the input of the current load.
 */
public final class SessionCache {
    public final UriTrackResolver resolver;
    public ChunkReader extractor;
    public Input input;

    public SessionCache(UriTrackResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Opens an input over the source at the given position; the reader is chosen only once and
     * sends its tracks to output.
     */
    public void init(DataSource source, Uri uri, Map<String, List<String>> headers, long position, long length,
            ReadListener output) throws IOException {
        // A new input is made even when the reader is already chosen, so getCurrentInputPosition
        // follows the current load.
        Input input = new DefaultInput(source, position, length);
        this.input = input;
        if (extractor != null) {
            // The listener was set when the reader was first chosen, so it is not set again.
            return;
        }
        ChunkReader[] readers = resolver.resolveTracks(uri, headers);
        // A single reader is used without probing the input.
        if (readers.length == 1) {
            extractor = readers[0];
        } else {
            for (ChunkReader reader : readers) {
                try {
                    if (reader.hasNextChunk(input)) {
                        extractor = reader;
                        break;
                    }
                } catch (EOFException e) {
                    // The stream ended before this reader could decide; try the next one.
                } finally {
                    // The peek position is reset after every probe, so the next reader, or the
                    // chosen one, sees the input from its start.
                    input.resetPeekPosition();
                }
            }
            if (extractor == null) {
                // extractor stays null here, so the next init resolves and probes again.
                throw new UriLoadException("None of the available extractors could read the stream.", uri);
            }
        }
        extractor.setListener(output);
    }

    /** The position of the current input, or -1 when there is none. */
    public long getCurrentInputPosition() {
        // Before the first init there is no input, and the position is -1.
        return input != null ? input.getPosition() : -1L;
    }
}
