// Stand-in for the ads SDK's timeout scheduler.
package app.core;

/** Keeps whether a timer is running and the delay it was last scheduled with. */
public class Scheduler3 {
    public boolean running;
    public long scheduledDelayMs;

    public synchronized void schedule(long delayMs) {
        this.scheduledDelayMs = delayMs;
        this.running = true;
    }
}
