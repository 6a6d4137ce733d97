// Stand-in for the ads SDK's rate limiter.
package app.core;

import android.os.SystemClock;

/** Lets an action through at most once every delay milliseconds. */
public class Throttle {
    public final Object lock = new Object();
    public long delay;
    public long lastMillis = Long.MIN_VALUE;

    public Throttle(long delay) {
        this.delay = delay;
    }

    /** True, and the time is taken, when delay milliseconds have passed since the last time it was. */
    public boolean ready() {
        synchronized (lock) {
            long now = SystemClock.elapsedRealtime();
            if (lastMillis != Long.MIN_VALUE && now - lastMillis < delay) {
                return false;
            }
            lastMillis = now;
            return true;
        }
    }
}
