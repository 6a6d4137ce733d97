/*
 * Groups a lock object with a volatile state starting at 1 and a timestamp starting at 0.
 */
package app.core;

public final class SyncState {
    public volatile long lastUpdateMillis = 0;
    public final Object lock = new Object();
    public volatile int state = 1;
}
