/*
 * Publishes a single-period timeline for one media item and builds the playback period that loads
 * it. prepareInternal stores the listener and publishes the first timeline. updateTimeline
 * republishes only when the duration, live flag or prepared flag changes, or while the first
 * update is still pending. createPeriod wires a fresh data source and event dispatchers into a
 * SessionState, and onSourceReleased tears that same SessionState down.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

public final class MediaSourceImpl extends BaseSource {
    public final MediaUriInfo mediaItem;
    public final MediaEntry mediaSourceInfo;
    public final ResultSupplier dataSourceFactory;
    public final ExtractorBufferedSource loadErrorHandler;
    public final Defaults eventDispatcher;
    public final EmptyHolder6 timelineHolder;
    public final int continueLoadingCheckIntervalBytes;
    public boolean pendingTimelineUpdate;
    public long timelineDurationUs;
    public boolean isLive;
    public boolean isPrepared;
    public PlaybackListener2 playbackParams;

    /**
     * The window and the period both take timelineDurationUs. Live settings from the media entry
     * are attached only once isPrepared is true.
     */
    public final void refreshSourceInfo() {
        Object uid = SinglePeriodInfo.EMPTY;
        long durationUs = this.timelineDurationUs;
        boolean live = this.isLive;
        boolean prepared = this.isPrepared;
        MediaEntry entry = this.mediaSourceInfo;
        LiveInfo liveSettings = prepared ? entry.liveInfo : null;
        Timeline2 timeline = new SinglePeriodInfo(durationUs, durationUs, live, entry, liveSettings);
        // pendingTimelineUpdate starts true in the constructor, so any timeline published before
        // the first updateTimeline is wrapped in a WindowFlaggingTimeline.
        if (this.pendingTimelineUpdate) {
            timeline = new WindowFlaggingTimeline(timeline);
        }
        publishTimeline(timeline);
    }

    @Override
    public final void onSourceReleased(PlaybackStream stream) {
        // The stream must be a SessionState, as createPeriod returns; anything else throws
        // ClassCastException.
        SessionState state = (SessionState) stream;
        if (state.prepared) {
            for (SessionEntry entry : state.entries) {
                entry.discard();
                if (entry.session != null) {
                    entry.session = null;
                    entry.sessionFormat = null;
                }
            }
        }
        // Cancels any running load, then queues the cleanup task on the loader's executor before
        // shutting the executor down. It then drops pending handler messages and the listener and
        // marks the state released.
        AsyncLoader2 loader = state.loader;
        Loadable<? extends IcyStreamLoader> task = loader.loadable;
        if (task != null) {
            task.cancel(true);
        }
        loader.executor.execute(new SessionCleanupTask(state));
        loader.executor.shutdown();
        state.handler.removeCallbacksAndMessages(null);
        state.listener = null;
        state.released = true;
    }

    @Override
    public final MediaEntry getMediaSourceInfo() {
        return this.mediaSourceInfo;
    }

    @Override
    public final void prepareInternal(PlaybackListener2 observer) {
        this.playbackParams = observer;
        refreshSourceInfo();
    }

    @Override
    public final void releaseInternal() {
    }

    public final void updateTimeline(long j, boolean z, boolean z2) {
        // The sentinel -9223372036854775807 keeps the current duration.
        if (j == -9223372036854775807L) {
            j = this.timelineDurationUs;
        }
        // While pendingTimelineUpdate is true, the timeline is republished even if the values are
        // unchanged. After that, a repeated call with the same values returns without publishing;
        // for example, a second call with duration 5000000, live false and prepared true.
        if (this.pendingTimelineUpdate || this.timelineDurationUs != j || this.isLive != z || this.isPrepared != z2) {
            this.timelineDurationUs = j;
            this.isLive = z;
            this.isPrepared = z2;
            this.pendingTimelineUpdate = false;
            refreshSourceInfo();
        }
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final PlaybackStream createPeriod(IndexedKey periodId, Allocator allocator, long j) {
        ResultSupplier factory = this.dataSourceFactory;
        // Each period gets its own data source from the factory. The transfer listener is attached
        // only if prepareInternal has stored one.
        DataSource3 source = factory.getResult();
        PlaybackListener2 observer = this.playbackParams;
        if (observer != null) {
            source.addTransferListener(observer);
        }
        Object defaults = SessionState.REQUEST_HEADERS;
        Uri uri = this.mediaItem.uri;
        UriTrackResolver resolver = this.loadErrorHandler.extractorsFactory;
        SessionCache cache = new SessionCache(resolver);
        Defaults dispatcher = this.eventDispatcher;
        // Both event dispatchers are bound to window index 0 and the given period id, matching the
        // single-period timeline.
        SessionEventDispatcher sessionDispatcher = sessionEvents.forPeriod(0, periodId);
        EmptyHolder6 holder = this.timelineHolder;
        SourceEventDispatcher sourceDispatcher = sourceEvents.forPeriod(0, periodId);
        Objects.requireNonNull(this.mediaItem);
        return new SessionState(uri, source, cache, dispatcher, sessionDispatcher, holder, sourceDispatcher, this, allocator, this.continueLoadingCheckIntervalBytes);
    }

    public MediaSourceImpl(MediaEntry mediaSourceInfo, ResultSupplier dataSourceFactory, ExtractorBufferedSource loadErrorHandler, Defaults eventDispatcher, EmptyHolder6 timelineHolder, int i) {
        MediaUriInfo location = mediaSourceInfo.uriInfo;
        Objects.requireNonNull(location);
        this.mediaItem = location;
        this.mediaSourceInfo = mediaSourceInfo;
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandler = loadErrorHandler;
        this.eventDispatcher = eventDispatcher;
        this.timelineHolder = timelineHolder;
        this.continueLoadingCheckIntervalBytes = i;
        this.pendingTimelineUpdate = true;
        // The duration holds the sentinel value until updateTimeline supplies a real one.
        this.timelineDurationUs = -9223372036854775807L;
    }
}
