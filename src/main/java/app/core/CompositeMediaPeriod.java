package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * Merges multiple {@link StreamHandle} instances.
 */
public final class CompositeMediaPeriod implements StreamHandle, SessionCallback {

    /**
     * Periods are fixed at construction. The identity map keeps stream wrappers apart even if
     * their equals says they match.
     */
    public final StreamHandle[] periods;
    public final IdentityHashMap<SampleStreamWrapper, Integer> streamToPeriod;

    public SessionCallback callback;
    public StreamHandle[] enabledPeriods;
    public ElapsedTimeSource loader;
    /**
     * Counts periods that have not yet called onSessionStarted.
     */
    public int pendingCount;
    public EntityKey trackGroups;

    /**
     * Creates a new merging {@link StreamHandle}.
     *
     * @param periods The {@link StreamHandle}s to merge.
     */
    public CompositeMediaPeriod(StreamHandle... periods) {
        this.periods = periods;
        streamToPeriod = new IdentityHashMap<>();
    }

    @Override
    public void readSample(SessionCallback callback, long positionUs) {
        this.callback = callback;
        // Set before the children start, so a child that calls back during readSample is still
        // counted.
        pendingCount = periods.length;
        for (StreamHandle period : periods) {
            period.readSample(this, positionUs);
        }
    }

    @Override
    public void maybeThrowError() {
        for (StreamHandle period : periods) {
            period.maybeThrowError();
        }
    }

    @Override
    public EntityKey getFormat() {
        return trackGroups;
    }

    @Override
    public long readData(
            TrackSubset[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStreamWrapper[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // Map each stream and each selection to the period it belongs to.
        int[] streamPeriodIndices = new int[selections.length];
        int[] selectionPeriodIndices = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            // Every non-null stream must come from an earlier readData call, because unboxing a
            // missing entry throws.
            streamPeriodIndices[i] = streams[i] == null ? -1 : streamToPeriod.get(streams[i]);
            selectionPeriodIndices[i] = -1;
            if (selections[i] != null) {
                FormatGroup group = selections[i].trackGroup;
                for (int j = 0; j < periods.length; j++) {
                    // The first period whose groups contain the selection's group wins; a
                    // selection that matches no period stays at -1 and goes to no child.
                    if (periods[j].getFormat().indexOf(group) != -1) {
                        selectionPeriodIndices[i] = j;
                        break;
                    }
                }
            }
        }
        // After this call, only streams created in this call are mapped.
        streamToPeriod.clear();
        SampleStreamWrapper[] newStreams = new SampleStreamWrapper[selections.length];
        SampleStreamWrapper[] childStreams = new SampleStreamWrapper[selections.length];
        TrackSubset[] childSelections = new TrackSubset[selections.length];
        ArrayList<StreamHandle> enabledPeriodsList =
                new ArrayList<>(periods.length);
        // Select streams for each period.
        for (int i = 0; i < periods.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                // Each child gets arrays of full length, with the other periods' entries set to
                // null; both flag arrays are shared by all children.
                childStreams[j] = streamPeriodIndices[j] == i ? streams[j] : null;
                childSelections[j] = selectionPeriodIndices[j] == i ? selections[j] : null;
            }
            long selectPositionUs =
                    periods[i]
                            .readData(
                                    childSelections,
                                    mayRetainStreamFlags,
                                    childStreams,
                                    streamResetFlags,
                                    positionUs);
            // The first child's returned position is passed to later children, and all children
            // must return the same value.
            if (i == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions");
            }
            boolean periodEnabled = false;
            for (int j = 0; j < selections.length; j++) {
                if (selectionPeriodIndices[j] == i) {
                    // All created streams must be non-null.
                    ParcelReader.checkState(childStreams[j] != null);
                    newStreams[j] = childStreams[j];
                    periodEnabled = true;
                    streamToPeriod.put(childStreams[j], i);
                } else if (streamPeriodIndices[j] == i) {
                    // All disabled streams must be null.
                    ParcelReader.checkState(childStreams[j] == null);
                }
            }
            if (periodEnabled) {
                enabledPeriodsList.add(periods[i]);
            }
        }
        // Update the local state.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        enabledPeriods = new StreamHandle[enabledPeriodsList.size()];
        enabledPeriodsList.toArray(enabledPeriods);
        // Rebuilt over the enabled periods only; getDuration and isReached need readData to have
        // run first.
        loader = new CompositeTimeSource(enabledPeriods);
        return positionUs;
    }

    @Override
    public void setPosition(long positionUs) {
        // enabledPeriods is null until the first readData call.
        for (StreamHandle period : enabledPeriods) {
            period.setPosition(positionUs);
        }
    }

    // SessionCallback implementation

    @Override
    public void onSessionStarted(StreamHandle ignored) {
        // Only the last period to start continues; earlier callbacks return here.
        if (--pendingCount > 0) {
            return;
        }
        int totalTrackGroupCount = 0;
        for (StreamHandle period : periods) {
            // Groups are joined in period order. With 2 and 3 groups, indices 0 to 1 come from the
            // first period and 2 to 4 from the second.
            totalTrackGroupCount += period.getFormat().length;
        }
        FormatGroup[] trackGroupArray = new FormatGroup[totalTrackGroupCount];
        int trackGroupIndex = 0;
        for (StreamHandle period : periods) {
            EntityKey periodTrackGroups = period.getFormat();
            int periodTrackGroupCount = periodTrackGroups.length;
            for (int j = 0; j < periodTrackGroupCount; j++) {
                trackGroupArray[trackGroupIndex++] = periodTrackGroups.groups[j];
            }
        }
        trackGroups = new EntityKey(trackGroupArray);
        callback.onSessionStarted(this);
    }

    @Override
    public void onSessionEnded(ElapsedTimeSource periodLoader) {
        // trackGroups is set only once every period has started.
        if (trackGroups == null) {
            // Not all periods have started yet.
            return;
        }
        callback.onSessionEnded(this);
    }

    @Override
    public long getPosition() {
        // Only periods[0] may report a position; any other period reporting a value other than
        // -9223372036854775807L throws.
        long positionUs = periods[0].getPosition();
        for (int i = 1; i < periods.length; i++) {
            if (periods[i].getPosition() != -9223372036854775807L) {
                throw new IllegalStateException("Child reported discontinuity");
            }
        }
        if (positionUs != -9223372036854775807L) {
            for (StreamHandle enabledPeriod : enabledPeriods) {
                // Every other enabled period must seek to the same position.
                if (enabledPeriod != periods[0] && enabledPeriod.seekTo(positionUs) != positionUs) {
                    throw new IllegalStateException("Children seeked to different positions");
                }
            }
        }
        return positionUs;
    }

    @Override
    public long getBufferedPosition() {
        // Children reporting Long.MIN_VALUE are skipped. Values 5000, MIN and 3000 give 3000; if
        // every child is skipped, or there are none, the result is Long.MIN_VALUE.
        long bufferedPositionUs = Long.MAX_VALUE;
        for (StreamHandle period : enabledPeriods) {
            long rendererBufferedPositionUs = period.getBufferedPosition();
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public long seekTo(long positionUs) {
        // Needs at least one enabled period. The first one decides the position, and every other
        // one must land on exactly that value.
        positionUs = enabledPeriods[0].seekTo(positionUs);
        for (int i = 1; i < enabledPeriods.length; i++) {
            if (enabledPeriods[i].seekTo(positionUs) != positionUs) {
                throw new IllegalStateException("Children seeked to different positions");
            }
        }
        return positionUs;
    }

    @Override
    public long getDuration() {
        return loader.getDuration();
    }

    @Override
    public boolean isReached(long positionUs) {
        return loader.isReached(positionUs);
    }
}
