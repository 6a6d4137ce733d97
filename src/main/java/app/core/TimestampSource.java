package app.core;

/**
 * Where a {@link TimestampTracker} gets its timestamps from.
 */
public interface TimestampSource {
}
