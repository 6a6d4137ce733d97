/*
 * Contract for reporting a duration and for testing whether a given long value has been reached.
 */
package app.core;

public interface ElapsedTimeSource {
    long getDuration();

    boolean isReached(long j);
}
