/*
 * Pairs a RenderOptions value with a timestamp read at construction.
 */
package app.core;

public final class TimedHolder {
    public final RenderOptions clock;
    public final long startTimeNanos;

    public TimedHolder(RenderOptions clock) {
        // The stored value is whatever wallClockMillis returns on the global key store.
        this.startTimeNanos = AppComponents.instance.keyStore.wallClockMillis();
        this.clock = clock;
    }
}
