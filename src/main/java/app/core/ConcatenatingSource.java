/*
 * Plays child sources in sequence as one source. Preparing starts every child; once each has sent
 * a timeline to onResult, a PlaylistTimeline over them, keyed by one uid object per child, is
 * published. createPeriod sends a request to the child named in the period uid, and sourceByPeriod
 * remembers that child so onSourceReleased reaches it.
 */
package app.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Plays several media sources one after another. Its timeline joins theirs once each has published
 * one; a period's uid pairs the source's uid with the period's uid in that source.
 */
public final class ConcatenatingSource extends BaseSource implements ResultCallback10 {
    /** Whether the sources play as one item that cannot be split. */
    public final boolean isAtomic;
    public final BaseSource[] sources;
    /**
     * One plain Object per child, so equals in createPeriod is identity: only the very object made
     * here finds its child.
     */
    public final Object[] uids;
    public final Timeline2[] childTimelines;
    /**
     * Filled by createPeriod; emptied by onSourceReleased and releaseInternal.
     */
    public final HashMap<PlaybackStream, BaseSource> sourceByPeriod = new HashMap<>();

    public ConcatenatingSource(boolean isAtomic, BaseSource... sources) {
        this.isAtomic = isAtomic;
        this.sources = sources;
        this.uids = new Object[sources.length];
        this.childTimelines = new Timeline2[sources.length];
        for (int i = 0; i < sources.length; i++) {
            uids[i] = new Object();
        }
    }

    @Override
    public MediaEntry getMediaSourceInfo() {
        return sources.length > 0 ? sources[0].getMediaSourceInfo() : null;
    }

    @Override
    public void prepareInternal(PlaybackListener2 transferListener) {
        for (BaseSource source : sources) {
            // Each child is prepared with this object as caller and the same transfer listener.
            source.prepareSource(this, transferListener);
        }
    }

    /** Takes a source's new timeline and publishes the joined one once every source has one. */
    @Override
    public void onResult(AdManagerInterface source, Timeline2 timeline) {
        List<SourceInfo> items = new ArrayList<>();
        for (int i = 0; i < sources.length; i++) {
            if (sources[i] == source) {
                childTimelines[i] = timeline;
            }
            // Returns at the first child still without a timeline, so nothing is published until
            // every index has one.
            if (childTimelines[i] == null) {
                return;
            }
            items.add(new SourceInfo(uids[i], childTimelines[i]));
        }
        publishTimeline(new PlaylistTimeline(items, new IndexShuffle(new int[0], new Random()), null));
    }

    @Override
    public PlaybackStream createPeriod(IndexedKey periodId, Allocator allocator, long startPositionUs) {
        // periodUid must be a Pair of a child uid and that child's own period uid; anything else
        // fails the cast.
        Pair<?, ?> uid = (Pair<?, ?>) periodId.periodUid;
        for (int i = 0; i < sources.length; i++) {
            if (uids[i].equals(uid.first)) {
                // The child sees only its own period uid; the ad indices and the window sequence
                // number pass through unchanged.
                IndexedKey childId = new IndexedKey(uid.second, periodId.adGroupIndex, periodId.adIndexInAdGroup,
                        periodId.windowSequenceNumber, periodId.nextAdGroupIndex);
                PlaybackStream period = sources[i].createPeriod(childId, allocator, startPositionUs);
                sourceByPeriod.put(period, sources[i]);
                return period;
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void onSourceReleased(PlaybackStream stream) {
        // An unknown stream maps to null and is ignored.
        BaseSource source = sourceByPeriod.remove(stream);
        if (source != null) {
            source.onSourceReleased(stream);
        }
    }

    @Override
    public void maybeThrowError() {
        for (BaseSource source : sources) {
            source.maybeThrowError();
        }
    }

    @Override
    public void releaseInternal() {
        for (int i = 0; i < sources.length; i++) {
            sources[i].releaseSource(this);
            // So a later prepare waits again for every child to report.
            childTimelines[i] = null;
        }
        sourceByPeriod.clear();
    }
}
