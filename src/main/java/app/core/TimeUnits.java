/*
 * Time conversions between microseconds and milliseconds that let one sentinel value through, plus
 * shared constants.
 */
package app.core;

import java.util.UUID;

public final class TimeUnits {
    public static final int DEFAULT_TIMEOUT = (Equality.SDK_INT < 23 ? 1020 : 6396);
    public static final UUID ZERO_UUID = new UUID(0, 0);

    public static long microsToMillis(long j) {
        // Long.MIN_VALUE + 1 comes back unchanged, not divided. Other values are truncated toward
        // zero: 2500 gives 2 and -2500 gives -2.
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return j / 1000;
    }

    public static long millisToMicros(long j) {
        // The same sentinel is kept as is, so round trips keep it. Other values are multiplied: 3
        // gives 3000.
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return j * 1000;
    }

    static {
        new UUID(1186680826959645954L, -5988876978535335093L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }
}
