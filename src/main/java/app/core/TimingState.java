/*
 * Mutable counters and timestamps that start at zero counts, with lastTime equal to the wall-clock
 * time at creation.
 */
package app.core;

public final class TimingState {
    public int bufferCount;
    public int count;
    public long lastTime;
    public final CloneableCounter lock;
    public int pending;

    public TimingState() {
        this.lock = new CloneableCounter();
        this.count = 0;
        this.pending = 0;
        this.bufferCount = 0;
        this.lastTime = this.startTime;
    }

    /**
     * Field initializers run before the constructor body, so startTime is already set when the
     * constructor copies it into lastTime, even though it is declared last.
     */
    public final long startTime = AppComponents.instance.keyStore.wallClockMillis();
}
