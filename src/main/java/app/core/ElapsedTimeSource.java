package app.core;

/**
 * Supplies elapsed milliseconds and tests whether a given time is reached.
 */
public interface ElapsedTimeSource {
    long getElapsedMs();

    boolean isReached(long j);
}
