/*
 * Holds the analytics view of the queue in public fields. create and isPlayerAt find which queued
 * content period the player is in right now. update only records the latest position.
 */
package app.core;

import java.util.List;

/**
 * The player's media period queue as analytics sees it: the queued ids, the playing and reading
 * ones, the one the player is in, and the last position reported.
 */
public final class PlaybackInfo2 {
    public ImmutableList<RetainedValue> mediaPeriodIds;
    /** The playing media period. */
    public RetainedValue period;
    /** The media period being read. */
    public RetainedValue workSpec;
    /** The media period the player is in. */
    public RetainedValue cachedState;
    /** The last playback position reported. */
    public long startPositionUs;

    /**
     * The queued content period the player is in at the position: in the player's current window
     * and before its next ad group. With an empty queue the playing period if it matches, else
     * null.
     */
    public static RetainedValue create(Player player, List<RetainedValue> queue,
            RetainedValue playingPeriod, long positionUs) {
        // With an empty timeline no period can be found, so the answer is null before the queue is
        // even looked at.
        Timeline2 timeline = player.getCurrentTrackGroups();
        if (timeline.isEmpty()) {
            return null;
        }
        int windowIndex = player.getCurrentWindowIndex();
        // One Period is reused as scratch space for every isPlayerAt call.
        Period period = new Period();
        // The queue is tried in order, and the first period that matches wins.
        for (RetainedValue id : queue) {
            if (isPlayerAt(timeline, id, windowIndex, positionUs, period)) {
                return id;
            }
        }
        // The playing period is a fallback only when the queue is empty; with a non-empty queue
        // that has no match, the answer is null.
        if (queue.isEmpty() && playingPeriod != null
                && isPlayerAt(timeline, playingPeriod, windowIndex, positionUs, period)) {
            return playingPeriod;
        }
        return null;
    }

    public static boolean isPlayerAt(Timeline2 timeline, RetainedValue id, int windowIndex,
            long positionUs, Period period) {
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        // The checks run left to right and stop at the first failure. Reaching the lines below
        // therefore means getPeriod has filled period for this id, which getAdGroupTimeUs then
        // reads.
        if (periodIndex == -1 || id.isAd()
                || timeline.getPeriod(periodIndex, period, false).windowIndex != windowIndex) {
            return false;
        }
        // An index of -1 means no ad group comes later in the period, so any position is inside
        // the content.
        if (id.nextAdGroupIndex == -1) {
            return true;
        }
        long adGroupTimeUs = period.getAdGroupTimeUs(id.nextAdGroupIndex);
        // A postroll (Long.MIN_VALUE) comes after all content, so it always passes. Otherwise the
        // position must be strictly before the group: with a group at 30000000 µs, 10000000 passes
        // and 30000000 does not.
        return adGroupTimeUs == Long.MIN_VALUE || positionUs < adGroupTimeUs;
    }

    /** Records the player's position. */
    public void update(long positionUs) {
        this.startPositionUs = positionUs;
    }
}
