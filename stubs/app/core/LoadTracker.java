// Stand-in for the ads SDK's tracker of a running ad load.
package app.core;

/** Tracks one ad load at a time and holds the task run when it takes too long. */
public class LoadTracker {
    public final Object lock = new Object();
    /** Run when a tracked load times out; nothing is reported from here. */
    public final Runnable timeoutTask = () -> { };

    /** Starts tracking a new load; no state is kept between loads. */
    public void restart() {
    }
}
