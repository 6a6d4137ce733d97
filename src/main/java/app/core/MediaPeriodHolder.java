package app.core;

import android.util.Log;

/**
 * One media period in the player's queue: the period, where it sits in renderer time, its track
 * selection, and the next holder in the queue.
 */
public final class MediaPeriodHolder {
    public final PlaybackStream mediaPeriod;
    public final Object uid;
    public final Renderer2[] renderers;
    public final AdManagerInterface mediaSource;
    public final EntityKey trackGroups;
    public TrackSelectorResult trackSelectorResult;
    public MediaPeriodInfo info;
    public MediaPeriodHolder next;
    /** Renderer time minus period time. */
    public long rendererOffsetUs;
    public boolean prepared;
    public boolean hasEnabledTracks;

    /** Creates the period the info describes from the media source. */
    public MediaPeriodHolder(Renderer2[] renderers, long rendererOffsetUs, EntityKey trackGroups,
            TrackSelectorResult trackSelectorResult, AdManagerInterface mediaSource,
            MediaPeriodInfo info, Allocator allocator) {
        this.renderers = renderers;
        this.rendererOffsetUs = rendererOffsetUs;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.mediaSource = mediaSource;
        this.info = info;
        this.uid = info.id.periodUid;
        this.mediaPeriod = mediaSource.createPeriod(info.id, allocator, info.startPositionUs);
    }

    /**
     * Whether the period is prepared and buffered to its end (Long.MIN_VALUE), or has no enabled
     * tracks to buffer.
     */
    public boolean isFullyBuffered() {
        return prepared && (!hasEnabledTracks || mediaPeriod.getDeadline() == Long.MIN_VALUE);
    }

    /** Whether this is the last holder of the queue, the one whose period loads. */
    public boolean isLoadingMediaPeriod() {
        return next == null;
    }

    /** Enables the selections, when this holder's period is the one that loads. */
    public void enableTrackSelections() {
        if (!isLoadingMediaPeriod()) {
            return;
        }
        for (SelectedTrack selection : trackSelectorResult.selections) {
            if (selection != null) {
                selection.enable();
            }
        }
    }

    /** Disables the selections, when this holder's period is the one that loads. */
    public void disableTrackSelections() {
        if (!isLoadingMediaPeriod()) {
            return;
        }
        for (SelectedTrack selection : trackSelectorResult.selections) {
            if (selection != null) {
                selection.disable();
            }
        }
    }

    /**
     * Applies a changed end position from the info to the period. The media sources of this player
     * create no clipped periods, so there is no end to move.
     */
    public void updateClipping() {
    }

    /** Releases the period; a failure is logged so teardown can go on. */
    public void release() {
        disableTrackSelections();
        try {
            mediaSource.onSourceReleased(mediaPeriod);
        } catch (RuntimeException e) {
            Log.e("MediaPeriodHolder", "Period release failed.", e);
        }
    }
}
