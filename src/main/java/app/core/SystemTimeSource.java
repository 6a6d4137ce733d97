/*
 * A platform-backed clock shared through one static instance: wall-clock milliseconds, a
 * nanosecond counter, and milliseconds since boot from SystemClock.elapsedRealtime.
 */
package app.core;

import android.os.SystemClock;

// 系统时间源
public class SystemTimeSource implements MonotonicClock {

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final long wallClockMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

}
