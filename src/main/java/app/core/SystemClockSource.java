package app.core;

import android.os.SystemClock;

/**
 * Reads the system clock.
 */
public class SystemClockSource implements NetworkConfig {
    /**
     * Returns {@link SystemClock#elapsedRealtime()}.
     */
    @Override
    public long now() {
        // Milliseconds since boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime();
    }
}
