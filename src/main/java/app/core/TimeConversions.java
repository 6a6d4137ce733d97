/*
 * Scales times by 1000 between milliseconds and microseconds, passing the unset marker through
 * untouched.
 */
package app.core;

/** Conversions between time units that keep the unset time (Long.MIN_VALUE + 1) unset. */
public final class TimeConversions {
    public static long millisToMicros(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Division truncates toward zero.
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
