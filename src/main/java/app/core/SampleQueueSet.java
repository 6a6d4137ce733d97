/*
 * Chooses the extractor for a progressive period. On the first call to create it sniffs each
 * extractor in array order, keeps the first that answers true and initialises that one with the
 * period as its output. Later calls return the kept extractor without sniffing the input again.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Picks, once per period, the first of the given extractors that recognises the stream, and sends
 * its output to the period.
 */
public final class SampleQueueSet {
    public final Extractor[] extractors;
    public final ProgressiveMediaPeriod output;
    public Extractor extractor;

    public SampleQueueSet(Extractor[] extractors, ProgressiveMediaPeriod output) {
        this.extractors = extractors;
        this.output = output;
    }

    /** The extractor for the input, chosen on the first call and kept for later ones. */
    public Extractor create(Input input, Map<String, List<String>> responseHeaders)
            throws IOException, InterruptedException {
        // Once an extractor is chosen, the input is not sniffed again and init is not called
        // again.
        if (extractor != null) {
            return extractor;
        }
        for (Extractor candidate : extractors) {
            try {
                if (candidate.sniff(input)) {
                    extractor = candidate;
                    break;
                }
            } catch (EOFException e) {
                // The stream ended before this extractor could decide; try the next one.
            } finally {
                // The peek position is reset after every attempt, including the one that succeeds.
                // Each candidate, and then the chosen extractor, therefore reads from the same
                // start.
                input.resetPeekPosition();
            }
        }
        if (extractor == null) {
            // This is reached when every extractor either declined or ran out of input. extractor
            // stays null, so a later call sniffs again.
            throw new UriLoadException(
                    "None of the available extractors could read the stream.", output.uri);
        }
        extractor.init(output);
        return extractor;
    }
}
