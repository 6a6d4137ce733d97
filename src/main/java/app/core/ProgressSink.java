/*
 * Callback type for TimelineItems that receive integer progress updates.
 */
package app.core;

public interface ProgressSink extends TimelineItem {
    public void onProgress(int progress);
}
