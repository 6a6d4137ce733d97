/*
 * Fans each call out to every wrapped source in array order: flushing, closing, opening and
 * releasing streams, and registering one ChainedEmitter per source that carries the source's index
 * back to this object. Opened streams are combined into one CompositeMediaPeriod whose periods
 * array is indexed like sources. releaseStream relies on that indexing to hand each part back to
 * the source that made it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Plays several sources side by side as one: their periods are merged, and the timeline of the
 * first source is reported once every source has reported one.
 */
public final class MergingSource implements StreamTransport {
    public final StreamTransport[] sources;
    /** The sources that have not reported a timeline yet. */
    public final ArrayList<StreamTransport> pendingSources;
    public final Period period;
    public StreamCallback listener;
    public Timeline2 primaryTimeline;
    /** The period count of every source, or -1 until the first one reports. */
    public int periodCount;
    public MergeError mergeError;

    public MergingSource(StreamTransport... sources) {
        this.sources = sources;
        // Is a mutable copy, so sources can be removed as each one reports without touching the
        // sources array.
        this.pendingSources = new ArrayList<>(Arrays.asList(sources));
        this.period = new Period();
        this.periodCount = -1;
    }

    @Override
    public void flush() {
        for (StreamTransport source : sources) {
            source.flush();
        }
    }

    @Override
    public void pushStreamNoCloseWithCallback(StreamRequest stream, boolean forcePush, StreamCallback callback) {
        this.listener = callback;
        for (int i = 0; i < sources.length; i++) {
            // Each source gets forcePush false, whatever value was passed in, and its own emitter
            // tagged with index i.
            sources[i].pushStreamNoCloseWithCallback(stream, false, new ChainedEmitter(this, i));
        }
    }

    @Override
    public void closeCurrentStream() {
        for (StreamTransport source : sources) {
            source.closeCurrentStream();
        }
    }

    @Override
    public StreamHandle openStream(int streamId, Allocator options) {
        StreamHandle[] periods = new StreamHandle[sources.length];
        for (int i = 0; i < periods.length; i++) {
            periods[i] = sources[i].openStream(streamId, options);
        }
        return new CompositeMediaPeriod(periods);
    }

    @Override
    public void releaseStream(StreamHandle stream) {
        // Only a CompositeMediaPeriod from openStream may be released here; any other handle fails
        // the cast.
        CompositeMediaPeriod mergingPeriod = (CompositeMediaPeriod) stream;
        for (int i = 0; i < sources.length; i++) {
            sources[i].releaseStream(mergingPeriod.periods[i]);
        }
    }
}
