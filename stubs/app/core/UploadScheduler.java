// Stand-in for the data transport's scheduler of upload work.
package app.core;

/** Schedules the upload of a destination's events. */
public interface UploadScheduler {
    void schedule(RowBuilder destination, int attemptNumber);
}
