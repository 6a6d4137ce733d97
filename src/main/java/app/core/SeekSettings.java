package app.core;

/**
 * How far a seek may land from the requested position so that it can start at a sync sample.
 */
public final class SeekSettings {
}
