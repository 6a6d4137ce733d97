/*
 * Runnable that, when run, releases the dispatcher of the collector it was built with; whoever
 * posts it decides the thread.
 */
package app.core;

/** Releases an analytics collector's listeners on its handler's thread. */
public final class TrackerReleaseTask implements Runnable {
    public final AnalyticsCollector tracker;

    public TrackerReleaseTask(AnalyticsCollector tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.dispatcher.release();
    }
}
