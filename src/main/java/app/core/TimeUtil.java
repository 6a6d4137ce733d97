/*
 * Converts between milliseconds and microseconds, passing two markers through unchanged:
 * TIME_UNSET and Long.MIN_VALUE.
 */
package app.core;

import java.util.UUID;

/** Time unit conversions of the player, where an unset time passes through unchanged. */
public final class TimeUtil {
    /** Marks a time that is not set. */
    public static final long TIME_UNSET = -9223372036854775807L;
    /** The all-zero UUID. */
    public static final UUID UUID_DEFAULT = new UUID(0L, 0L);

    private TimeUtil() {
    }

    /** Microseconds to milliseconds; unset and end-of-source times are kept. */
    public static long usToMs(long timeUs) {
        // Without the check, TIME_UNSET divided by 1000 would become an ordinary negative time.
        // Other values truncate: 2500 becomes 2.
        return (timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds; unset and end-of-source times are kept. */
    public static long msToUs(long timeMs) {
        // The multiplication is not checked, so values beyond Long.MAX_VALUE / 1000 wrap.
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }
}
