/*
 * Holds timing counters, each paired with its own lock object. The setter and getter here take
 * both the instance monitor and the lock of the field they touch.
 */
package app.core;

public final class TimingState2 {
    public int count = 0;
    public long timestamp = 0;
    public long elapsed = 0;
    public long lastSeen = 0;
    public final Object countLock = new Object();
    public final Object timeLock = new Object();
    public final Object elapsedLock = new Object();
    public final Object seenLock = new Object();

    public final synchronized void setLastSeen(long j) {
        synchronized (this.seenLock) {
            this.lastSeen = j;
        }
    }

    public final synchronized long getElapsed() {
        long j;
        synchronized (this.elapsedLock) {
            j = this.elapsed;
        }
        return j;
    }
}
