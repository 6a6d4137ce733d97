// Stand-in for the ads SDK's clock interface.
package app.core;

/** Tells the time. */
public interface MonotonicClock {
    long wallClockMillis();

    long nanoTime();

    long elapsedRealtime();

    /** The wall clock time, in milliseconds. */
    default long now() {
        return wallClockMillis();
    }
}
