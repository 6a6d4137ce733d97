/*
 * One search step that reads the input from its current position and reports what it found as a
 * TimestampSearchResult.
 */
package app.core;

import java.io.IOException;

/**
 * Looks at the input from its position for the frames around a target timestamp, for a
 * bisecting seek.
 */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(Input input, long targetTimestamp) throws IOException;
}
