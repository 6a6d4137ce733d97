/*
 * Acts only while the period is unreleased, unprepared, has a seek map and has needsRefresh set;
 * when it completes, the period is marked prepared, so any further run does nothing.
 */
package app.core;

import com.google.android.gms.internal.ads.zzanm;

/**
 * Finishes preparing a progressive period once its seek map and every track's format are known:
 * builds the track groups, reports the timeline and tells the callback.
 */
public final class MaybeFinishPrepareRunnable implements Runnable {
    public final ProgressiveMediaPeriod period;

    public MaybeFinishPrepareRunnable(ProgressiveMediaPeriod period) {
        this.period = period;
    }

    @Override
    public void run() {
        ProgressiveMediaPeriod period = this.period;
        if (period.released || period.prepared || period.seekMap == null || !period.needsRefresh) {
            return;
        }
        int trackCount = period.sampleQueues.size();
        FormatGroup[] groups = new FormatGroup[trackCount];
        for (int i = 0; i < trackCount; i++) {
            zzanm format = period.sampleQueues.valueAt(i).queue.pendingFormat;
            // A track whose format is still unknown ends the run with nothing changed, so a later
            // run can try again.
            if (format == null) {
                return;
            }
            groups[i] = new FormatGroup(format);
        }
        // State is filled in before the listener and callback are told, so both see a prepared
        // period whose duration comes from the seek map.
        period.trackGroups = new EntityKey(groups);
        period.trackEnabled = new boolean[trackCount];
        period.endPositionUs = period.seekMap.getDurationUs();
        period.prepared = true;
        period.mediaSourceListener.onTimelineChanged(
                new SinglePeriodInfo(period.endPositionUs), null);
        period.callback.onSessionStarted(period);
    }
}
