/*
 * Immutable named range with start and end times in milliseconds.
 */
package app.core;

public final class TimeRange3 {
    public final long endMs;
    public final String name;
    public final long startMs;

    public TimeRange3(String name, long startMs, long endMs) {
        this.name = name;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
