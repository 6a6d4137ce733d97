/*
 * Feeds status codes into a PlaybackTracker under the tracker's lock. It updates the status and,
 * for qualifying codes, reports timing and clears its counters and samples.
 */
package app.core;

import android.os.SystemClock;

public final class StatusListener implements IntCallback {
    public final PlaybackTracker tracker;

    public StatusListener(PlaybackTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onResult(int state) {
        long now;

        PlaybackTracker tracker = this.tracker;
        synchronized (tracker) {
            // A change is taken only when it differs from the current status and the status is
            // still 0 or changes are allowed.
            if ((tracker.status == 0 || tracker.allowChange) && tracker.status != state) {
                tracker.status = state;
                // Codes 0, 1 and 8 update the status but cause no report or reset.
                if (!(state == 1 || state == 0 || state == 8)) {
                    tracker.currentState = tracker.stateFor(state);
                    now = SystemClock.elapsedRealtime();
                    // The elapsed value is 0 while count is not positive, otherwise milliseconds
                    // since lastElapsed cast to int.
                    tracker.report(tracker.count > 0 ? (int) (now - tracker.lastElapsed) : 0, tracker.accumulated, tracker.currentState);
                    tracker.lastElapsed = now;
                    tracker.accumulated = 0L;
                    tracker.pausedTime = 0L;
                    tracker.bufferedTime = 0L;
                    PercentileTracker samples = tracker.samples;
                    samples.samples.clear();
                    samples.sortMode = -1;
                    samples.nextSequence = 0;
                    samples.totalWeight = 0;
                }
            }
        }
    }
}
