/*
 * Serves one progressive stream at a URI as a media source with a single period.
 * pushStreamNoCloseWithCallback stores the caller's callback and publishes a timeline of unknown
 * duration. openStream creates the period with this object as its listener, so the period's
 * timeline changes and load errors come back through onTimelineChanged and onLoadError. Those are
 * forwarded to the stored callback and to the event listener. After closeCurrentStream drops the
 * callback, timeline changes are still recorded but are no longer passed on.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

/**
 * A media source of one progressive stream at a URI: its single period reads the stream through
 * a source from the data source factory, and its timeline is the period's once the period knows
 * its duration.
 */
public final class UriStreamTransport implements StreamTransport, StreamCallback, MediaEventListener {
    public final Uri uri;
    public final DataSourceFactory dataSourceFactory;
    public final UriTrackResolver extractorsFactory;
    public final int minLoadableRetryCount;
    public final Handler eventHandler;
    public final SourceEventListener eventListener;
    public final int continueLoadingCheckIntervalBytes;
    /**
     * Set by pushStreamNoCloseWithCallback and cleared by closeCurrentStream; while it is null,
     * timeline changes are kept but not reported.
     */
    public StreamCallback sourceListener;
    public Timeline2 timeline;
    /**
     * Duration of the last accepted timeline; the value set in pushStreamNoCloseWithCallback marks
     * it unknown.
     */
    public long timelineDurationUs;

    public UriStreamTransport(Uri uri, DataSourceFactory dataSourceFactory, UriTrackResolver extractorsFactory,
            int minLoadableRetryCount, Handler eventHandler, SourceEventListener eventListener,
            int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public void flush() {
    }

    /** Reports a timeline of unknown duration until the period learns its own. */
    @Override
    public void pushStreamNoCloseWithCallback(StreamRequest stream, boolean forcePush, StreamCallback callback) {
        sourceListener = callback;
        // Resetting to unknown lets the period's first timeline replace this one, whether or not
        // its duration is known.
        timelineDurationUs = -9223372036854775807L;
        timeline = new SinglePeriodInfo(timelineDurationUs);
        callback.onTimelineChanged(timeline, null);
    }

    @Override
    public void closeCurrentStream() {
        sourceListener = null;
    }

    /**
     * The period of the stream. The extractors factory gives readers of another kind than the
     * period's extractors, so the period is given none and reports that it cannot read the
     * stream once it loads.
     */
    @Override
    public StreamHandle openStream(int streamId, Allocator options) {
        // Only stream 0 exists; any other id fails the argument check.
        ParcelReader.checkArgument(streamId == 0);
        // this is passed twice, as the period's event listener and as its timeline callback.
        return new ProgressiveMediaPeriod(uri, dataSourceFactory.createDataSource(), new Extractor[0],
                minLoadableRetryCount, eventHandler, this, this, options, continueLoadingCheckIntervalBytes);
    }

    @Override
    public void releaseStream(StreamHandle stream) {
        ((ProgressiveMediaPeriod) stream).released = true;
    }

    /** A known duration is not replaced by an unknown one. */
    @Override
    public void onTimelineChanged(Timeline2 newTimeline, Object manifest) {
        // Only period 0's duration is compared, because the timeline has a single period.
        long durationUs = newTimeline.getPeriod(0, new Period(), false).durationUs;
        // Example: with 30 s stored, an update with unknown duration is dropped; with unknown
        // stored, any update is accepted.
        if (timelineDurationUs != -9223372036854775807L && durationUs == -9223372036854775807L) {
            return;
        }
        timelineDurationUs = durationUs;
        timeline = newTimeline;
        if (sourceListener != null) {
            sourceListener.onTimelineChanged(timeline, null);
        }
    }

    /** Passes a load error of the period on to the event listener. */
    @Override
    public void onLoadError(IOException error) {
        if (eventListener != null) {
            // Only the error itself is passed on; the other arguments are fixed at 0, null and
            // false.
            eventListener.onLoadError(0, null, null, null, error, false);
        }
    }
}
