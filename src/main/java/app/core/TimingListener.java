/*
 * Times tasks with a monotonic clock and writes the results as string headers on the AdParams.
 * onStart stores a start time per task key; onSuccess and onError each write the elapsed time
 * under "task." plus the description, prefixed "s." or "f.". When the key is also registered in
 * taskMetrics, recordElapsed measures from the start of the metric's paired task and writes it
 * under "label.ttc". onSkip records nothing, and start times are never removed.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TimingListener implements SignalsWriter {
    public final Map<Key, Long> startTimes;
    public final Map<Key, PairHolder> taskMetrics;
    public final MonotonicClock clock;
    public final AdParams metrics;

    public TimingListener(
            AdParams metrics, Set<PairHolder> logTaskMetrics, MonotonicClock clock) {
        this.metrics = metrics;
        startTimes = new HashMap<>();
        taskMetrics = new HashMap<>();
        // Metrics are keyed by their second element; a later metric with the same second replaces
        // an earlier one.
        for (PairHolder metric : logTaskMetrics) {
            taskMetrics.put(metric.second, metric);
        }
        this.clock = clock;
    }

    @Override
    public void onStart(Key taskId, String description) {
        // A repeated start for the same key overwrites the earlier time.
        startTimes.put(taskId, clock.now());
    }

    @Override
    public void onError(Key taskId, String description, Throwable exception) {
        // Without a recorded start no task header is written, but the metric path below still
        // runs.
        if (startTimes.containsKey(taskId)) {
            // Started at 1000 and failed at 1250 gives "f.250"; a null description yields the
            // header "task.null".
            long elapsedTime = clock.now() - startTimes.get(taskId);
            metrics.headers.put(
                    "task.".concat(String.valueOf(description)),
                    "f.".concat(String.valueOf(Long.toString(elapsedTime))));
        }
        if (taskMetrics.containsKey(taskId)) {
            recordElapsed(taskId, false);
        }
    }

    /**
     * Called only for keys present in taskMetrics; the start time used is the one for
     * metric.first, not taskId, and nothing is written if that task never started. Every metric
     * writes the same "label.ttc" header, so the latest write wins.
     */
    public void recordElapsed(Key taskId, boolean isSuccess) {
        PairHolder metric = taskMetrics.get(taskId);
        // Check whether the task start time was logged for the metric id.
        if (startTimes.containsKey(metric.first)) {
            long elapsedTime = clock.now() - startTimes.get(metric.first);
            String metricPrefix = (isSuccess ? "s" : "f") + ".";
            Objects.requireNonNull(taskMetrics.get(taskId));
            metrics.headers.put(
                    "label.".concat("ttc"),
                    metricPrefix.concat(String.valueOf(Long.toString(elapsedTime))));
        }
    }

    @Override
    public void onSuccess(Key taskId, String description) {
        if (startTimes.containsKey(taskId)) {
            // Started at 1000 and finished at 1400 gives "s.400" under "task." plus the
            // description.
            long elapsedTime = clock.now() - startTimes.get(taskId);
            metrics.headers.put(
                    "task.".concat(String.valueOf(description)),
                    "s.".concat(String.valueOf(Long.toString(elapsedTime))));
        }
        if (taskMetrics.containsKey(taskId)) {
            recordElapsed(taskId, true);
        }
    }

    @Override
    public void onSkip(Key taskId, String description) {
        /* Do nothing. */
    }
}
