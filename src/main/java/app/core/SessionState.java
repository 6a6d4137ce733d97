package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzajg;
import com.google.android.gms.internal.ads.zzanm;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * A media period that loads one progressive stream through its session cache's extractor, keeps
 * each track's samples in a SessionEntry, and reports the stream's duration to its media source.
 */
public final class SessionState implements PlaybackStream, ReadListener, SessionHolder2 {
    /** Asks the server to send ICY metadata within the stream. */
    public static final Map<String, String> REQUEST_HEADERS = Collections.singletonMap("Icy-MetaData", "1");
    /** The format of the track that carries ICY metadata. */
    public static final zzanm ICY_FORMAT = new zzanm("icy", null, "application/x-icy", null, -1, -1, -1, -1,
            -1f, -1, -1f, null, -1, null, -1, -1, -1, -1, -1, 0, null, -1, Long.MAX_VALUE,
            Collections.emptyList(), null, null);
    /** The unset-time marker. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Uri uri;
    public final DataSource3 dataSource;
    public final SessionCache cache;
    public final Defaults sessionManager;
    public final SessionEventDispatcher sessionEvents;
    public final EmptyHolder6 errorPolicy;
    public final SourceEventDispatcher sourceEvents;
    public final MediaSourceImpl source;
    public final Allocator allocator;
    /** How many bytes a load reads before it waits for the player to ask for more. */
    public final long checkIntervalBytes;
    public final AsyncLoader2 loader = new AsyncLoader2();
    public final LoadCondition loadCondition = new LoadCondition();
    public final Runnable continueLoadingRunnable = new LoadTask2(this);
    public final Handler handler;
    public TaskListener listener;
    public zzajg icyHeaders;
    public TrackKey[] trackKeys = new TrackKey[0];
    public SessionEntry[] entries = new SessionEntry[0];
    public SeekMap seekMap;
    public EntityKey trackGroups = EntityKey.EMPTY;
    public boolean[] trackEnabled = new boolean[0];
    public int enabledTrackCount;
    public boolean tracksEnded;
    public boolean prepared;
    public boolean released;
    public boolean loadingFinished;
    public long durationUs = TIME_UNSET;
    public long length = -1L;
    public long lastSeekPositionUs;
    public long pendingResetPositionUs = TIME_UNSET;

    public SessionState(Uri uri, DataSource3 dataSource, SessionCache cache, Defaults sessionManager,
            SessionEventDispatcher sessionEvents, EmptyHolder6 errorPolicy, SourceEventDispatcher sourceEvents,
            MediaSourceImpl source, Allocator allocator, int checkIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.cache = cache;
        this.sessionManager = sessionManager;
        this.sessionEvents = sessionEvents;
        this.errorPolicy = errorPolicy;
        this.sourceEvents = sourceEvents;
        this.source = source;
        this.allocator = allocator;
        this.checkIntervalBytes = checkIntervalBytes;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void prepare(TaskListener listener, long position) {
        this.listener = listener;
        loadCondition.open();
        startLoading();
    }

    /** Starts a load, from the pending reset position when there is one. */
    public void startLoading() {
        IcyStreamLoader loadable = new IcyStreamLoader(this, uri, dataSource, cache, this, loadCondition);
        if (prepared && pendingResetPositionUs != TIME_UNSET) {
            if (durationUs != TIME_UNSET && pendingResetPositionUs > durationUs) {
                loadingFinished = true;
                pendingResetPositionUs = TIME_UNSET;
                return;
            }
            loadable.positionHolder.timestampMillis = seekMap.getSeekPoints(pendingResetPositionUs).first.position;
            loadable.startPosition = pendingResetPositionUs;
            pendingResetPositionUs = TIME_UNSET;
        }
        Loadable<IcyStreamLoader> task = new Loadable<>(loader, handler.getLooper(), loadable, this);
        loader.loadable = task;
        loader.loadException = null;
        loader.executor.execute(task);
    }

    @Override
    public TrackOutput track(int id, int type) {
        return prepareTrackOutput(new TrackKey(id, false));
    }

    /** The sample queue of the track, made on first use. */
    public TrackOutput prepareTrackOutput(TrackKey key) {
        for (int i = 0; i < trackKeys.length; i++) {
            if (key.equals(trackKeys[i])) {
                return entries[i];
            }
        }
        SessionEntry entry = new SessionEntry();
        int count = trackKeys.length;
        trackKeys = Arrays.copyOf(trackKeys, count + 1);
        trackKeys[count] = key;
        entries = Arrays.copyOf(entries, count + 1);
        entries[count] = entry;
        return entry;
    }

    @Override
    public void endTracks() {
        handler.post(() -> {
            tracksEnded = true;
            maybeFinishPrepare();
        });
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        handler.post(() -> {
            this.seekMap = seekMap;
            durationUs = seekMap.getDurationUs();
            // A stream of unknown length without a duration is live.
            boolean isLive = length == -1L && durationUs == TIME_UNSET;
            source.updateTimeline(durationUs, seekMap.isSeekable(), isLive);
            maybeFinishPrepare();
        });
    }

    /** Prepared once the tracks and the seek map are known and every track has a format. */
    public void maybeFinishPrepare() {
        if (released || prepared || !tracksEnded || seekMap == null) {
            return;
        }
        FormatGroup[] groups = new FormatGroup[entries.length];
        for (int i = 0; i < entries.length; i++) {
            zzanm format = entries[i].format;
            if (format == null) {
                return;
            }
            groups[i] = new FormatGroup(format);
        }
        trackGroups = new EntityKey(groups);
        trackEnabled = new boolean[entries.length];
        prepared = true;
        listener.onStarted(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        if (loader.loadException != null) {
            throw new UncheckedIOException(loader.loadException);
        }
    }

    @Override
    public EntityKey getTrackGroups() {
        return trackGroups;
    }

    /**
     * The selection for renderer i reads track i; a stream whose selection is gone or not retained
     * is dropped first.
     */
    @Override
    public long selectTracks(SelectedTrack[] selections, boolean[] retained, SampleStream[] streams, boolean[] reset,
            long position) {
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !retained[i])) {
                trackEnabled[i] = false;
                enabledTrackCount--;
                streams[i] = null;
            }
        }
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null && i < entries.length) {
                selections[i].enable();
                trackEnabled[i] = true;
                enabledTrackCount++;
                streams[i] = entries[i];
                reset[i] = true;
            }
        }
        return position;
    }

    @Override
    public void discardBuffer(long position, boolean inclusive) {
        for (int i = 0; i < entries.length; i++) {
            if (i < trackEnabled.length && trackEnabled[i]) {
                entries[i].discardTo(position);
            }
        }
    }

    @Override
    public long readDiscontinuity() {
        return TIME_UNSET;
    }

    /** Seeks to the position, or to 0 when the stream cannot seek; the load restarts from there. */
    @Override
    public long seekToPosition(long position) {
        if (seekMap != null && !seekMap.isSeekable()) {
            position = 0;
        }
        lastSeekPositionUs = position;
        pendingResetPositionUs = position;
        loadingFinished = false;
        if (loader.isLoading()) {
            loader.loadable.cancel(false);
        } else {
            for (SessionEntry entry : entries) {
                entry.expire(false);
            }
        }
        return position;
    }

    @Override
    public long seekWithParameters(long position, SeekSettings settings) {
        return position;
    }

    /** The buffer is never trimmed back. */
    @Override
    public void setDeadline(long position) {
    }

    @Override
    public boolean isRunning() {
        return loader.isLoading() && loadCondition.open;
    }

    /** The position the next load ends at, or Long.MIN_VALUE when loading has finished. */
    @Override
    public long getInterval() {
        return loadingFinished ? Long.MIN_VALUE : getDeadline();
    }

    /** The buffered position, or Long.MIN_VALUE when the whole stream is loaded. */
    @Override
    public long getDeadline() {
        if (loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (pendingResetPositionUs != TIME_UNSET) {
            return pendingResetPositionUs;
        }
        long largest = getLargestQueuedTimestampUs();
        return largest == Long.MIN_VALUE ? lastSeekPositionUs : largest;
    }

    /** Lets loading go on; true if that changed anything. */
    @Override
    public boolean hasReached(long position) {
        if (loadingFinished || loader.loadException != null || (prepared && enabledTrackCount == 0)) {
            return false;
        }
        boolean changed = loadCondition.open();
        if (!loader.isLoading()) {
            startLoading();
            changed = true;
        }
        return changed;
    }

    /** The largest time of the samples held by any track, or Long.MIN_VALUE when none is held. */
    public long getLargestQueuedTimestampUs() {
        long largest = Long.MIN_VALUE;
        for (SessionEntry entry : entries) {
            largest = Math.max(largest, entry.getLargestQueuedTimestampUs());
        }
        return largest;
    }

    /** The whole stream is loaded: an unknown duration becomes the last sample's time plus 10 ms. */
    public void onLoadCompleted(IcyStreamLoader loadable) {
        length = loadable.contentLength;
        if (durationUs == TIME_UNSET && seekMap != null) {
            long largest = getLargestQueuedTimestampUs();
            durationUs = largest == Long.MIN_VALUE ? 0 : largest + 10000;
            source.updateTimeline(durationUs, seekMap.isSeekable(), false);
        }
        loadingFinished = true;
        listener.onFailed(this);
    }

    /** A seek stopped the load: the queued samples are dropped and loading is asked for again. */
    public void onLoadCanceled(IcyStreamLoader loadable) {
        if (released) {
            return;
        }
        for (SessionEntry entry : entries) {
            entry.expire(false);
        }
        if (enabledTrackCount > 0) {
            listener.onFailed(this);
        }
    }

    /** An unreadable stream is fatal; any other error ends the load without a retry. */
    public LoadErrorPolicy onLoadError(IcyStreamLoader loadable, IOException error) {
        length = loadable.contentLength;
        return error instanceof UriLoadException ? AsyncLoader2.endOfStreamPolicy : AsyncLoader2.loadRetryPolicy;
    }
}
