/*
 * Index and creation time plus volatile last-read and last-write times, which start at creation so
 * other threads see updates.
 */
package app.core;

final public class TimestampedValue2 {
    public final int index;
    public final long createdAt;
    public volatile long lastReadTime;
    public volatile long lastWriteTime;

    public TimestampedValue2(int i, long j) {
        this.index = i;
        this.createdAt = j;
        this.lastReadTime = j;
        this.lastWriteTime = j;
    }
}
