/*
 * Loads a URI through extractors on a background loader into per-track sample queues, and serves
 * those queues as streams. setSeekMap and maybeFinishPrepare post maybeFinishPrepareRunnable to
 * the handler. readData enables and disables queues and may seek. isReached and readSample start
 * loads through startLoading, and seekTo either skips within the buffered samples or arranges a
 * new load. trackEnabled, enabledTrackCount, pendingSeekUs and finished are shared by these
 * methods, which read and change them in turn.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

/**
 * Loads media from a URI on a background loader and exposes the extracted tracks as sample
 * streams.
 */
public final class ProgressiveMediaPeriod implements StreamHandle, Marker8 {

  public final Uri uri;
  public final DataSource2 dataSource;
  public final int minLoadableRetryCount;
  public final Handler eventHandler;
  public final MediaEventListener eventListener;
  public final StreamCallback mediaSourceListener;
  public final Allocator allocator;

  public final AsyncLoader3 loader;
  public final SampleQueueSet sampleStreams;
  public final LoadCondition conditionVariable;

  public final Runnable maybeFinishPrepareRunnable;
  public final Runnable onContinueLoadingRequestedRunnable;
  public final Handler handler;

  public SessionCallback callback;
  public boolean released;
  public SeekMap seekMap;
  public EntityKey trackGroups;
  public boolean prepared;
  public boolean selectionMade;
  public boolean hasTrackSubset;
  /**
   * trackSubset is read only while hasTrackSubset is set. Its flags are indexed like sampleQueues
   * and choose the queues that count toward the buffered position.
   */
  public boolean trackSubset[];

  public int enabledTrackCount;
  public boolean seekPending;
  /**
   * Holds the position of a seek that a new load must serve. It equals -9223372036854775807L when
   * no seek is pending, which is how hasPendingSeek tests it.
   */
  public long pendingSeekUs;
  public boolean trackEnabled[];
  public long endPositionUs;
  public boolean discontinuityPending;
  public boolean needsRefresh;
  public boolean finished;
  public long lastSeekPositionUs;
  /**
   * Stays -1 until updateFirstSampleTime copies the first loadable's contentLength into it.
   * startLoading checks it when choosing the retry count.
   */
  public long firstSampleTimeUs;
  public final long loadIntervalMs;
  public int bufferedSampleCount;

  /**
   * Keyed by the index passed to getOrCreateSampleQueue. trackEnabled, trackSubset and the group
   * numbers in readData all use the valueAt position.
   */
  public final SparseArray<SampleQueue2> sampleQueues;

  public ProgressiveMediaPeriod(Uri uri, DataSource2 dataSource, Extractor[] extractors,
      int minLoadableRetryCount, Handler eventHandler, MediaEventListener eventListener,
      StreamCallback mediaSourceListener, Allocator allocator,
      int loadIntervalMs) {
    this.uri = uri;
    this.dataSource = dataSource;
    this.minLoadableRetryCount = minLoadableRetryCount;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.mediaSourceListener = mediaSourceListener;
    this.allocator = allocator;
    this.loadIntervalMs = loadIntervalMs;

    loader = new AsyncLoader3();
    sampleStreams = new SampleQueueSet(extractors, this);
    conditionVariable = new LoadCondition();

    maybeFinishPrepareRunnable = new MaybeFinishPrepareRunnable(this);
    onContinueLoadingRequestedRunnable = new ReleaseRunnable2(this);

    handler = new Handler();
    pendingSeekUs = -9223372036854775807L;
    sampleQueues = new SparseArray<>();
    firstSampleTimeUs = -1L;
  }

  @Override
  public final void setPosition(long presentationTimeUs) {
    // Do nothing.
  }

  @Override
  public final void maybeThrowError() throws IOException {
    loader.throwIfFailed(Integer.MIN_VALUE);
  }

  @Override
  public final long getPosition() {
    // Reports the last seek position once per pending discontinuity, then clears the flag, so the
    // next call returns the unset marker.
    if (!discontinuityPending) {
      return -9223372036854775807L;
    }
    discontinuityPending = false;
    return lastSeekPositionUs;
  }

  @Override
  public final long getBufferedPosition() {
    // A finished period reports Long.MIN_VALUE. A pending seek reports its target, because the
    // queues do not reflect it yet.
    if (finished) {
      return Long.MIN_VALUE;
    } else if (hasPendingSeek()) {
      return pendingSeekUs;
    }
    long largestQueuedTimestampUs;
    if (hasTrackSubset) {
      // Only the flagged tracks count towards the buffered position.
      largestQueuedTimestampUs = Long.MAX_VALUE;
      int trackCount = sampleQueues.size();
      for (int i = 0; i != trackCount; ++i) {
        if (trackSubset[i]) {
          largestQueuedTimestampUs =
              Math.min(largestQueuedTimestampUs,
                  sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
        }
      }
    } else {
      largestQueuedTimestampUs = getLargestBufferedPosition();
    }
    // Long.MIN_VALUE here means no queue holds a sample, so the last seek position is reported
    // instead.
    return largestQueuedTimestampUs == Long.MIN_VALUE
        ? lastSeekPositionUs : largestQueuedTimestampUs;
  }

  @Override
  public final long getDuration() {
    // With no enabled tracks this is Long.MIN_VALUE. Otherwise it is the buffered position.
    return (enabledTrackCount == 0) ? Long.MIN_VALUE
                                    : getBufferedPosition();
  }

  @Override
  public final void readSample(SessionCallback callback, long positionUs) {
    // Keeps the callback for later onSessionEnded calls, then opens the load condition and starts
    // the first load.
    this.callback = callback;
    conditionVariable.open();
    startLoading();
  }

  @Override
  public final long readData(TrackSubset[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStreamWrapper[] streams,
      boolean[] streamResetFlags, long positionUs) {
    ParcelReader.checkState(prepared);

    // Unset old tracks that will not be selected anymore.
    for (int i = 0; i != selections.length; ++i) {
      SampleStreamWrapper current = streams[i];
      // A stream is released when its slot has no selection or may not be kept. Its group must be
      // enabled, and both the flag and the count are reverted before its queue is disabled.
      if (current != null
          && (selections[i] == null || !mayRetainStreamFlags[i])) {
        int group = current.trackIndex;
        ParcelReader.checkState(trackEnabled[group]);
        --enabledTrackCount;
        trackEnabled[group] = false;
        sampleQueues.valueAt(group).disable();
        streams[i] = null;
      }
    }

    // Set new tracks.
    boolean selectedNewTracks = false;
    for (int i = 0; i != selections.length; ++i) {
      if (streams[i] == null && selections[i] != null) {
        TrackSubset newSelection = selections[i];
        newSelection.getFormatCount();
        // A new selection must start at format index 0, and its group, found in trackGroups, must
        // not already be enabled. Both conditions are checked with checkState.
        ParcelReader.checkState(newSelection.formatIndices[0] == 0);
        int group = trackGroups.indexOf(newSelection.trackGroup);
        ParcelReader.checkState(!trackEnabled[group]);
        ++enabledTrackCount;
        trackEnabled[group] = true;
        streams[i] = new SampleStreamWrapper(this, group);
        streamResetFlags[i] = true;
        selectedNewTracks = true;
      }
    }

    // Only the first selection disables the queues left unselected. Later calls disable queues
    // only as their streams are released above.
    if (!selectionMade) {
      // On the first selection, disable the tracks that were not selected.
      for (int i = 0, limit = sampleQueues.size(); i < limit; ++i) {
        if (!trackEnabled[i]) {
          sampleQueues.valueAt(i).disable();
        }
      }
    }

    // With nothing enabled, any discontinuity is dropped. If loader.isLoaded() reports true, its
    // loadResult is canceled.
    if (enabledTrackCount == 0) {
      discontinuityPending = false;
      if (loader.isLoaded()) {
        loader.loadResult.cancel(false);
      }
    } else if (selectionMade ? selectedNewTracks
                             : positionUs != 0L) {
      positionUs = seekTo(positionUs);
      for (int i = 0; i < streams.length; ++i) {
        if (streams[i] != null) {
          streamResetFlags[i] = true;
        }
      }
    }
    selectionMade = true;
    return positionUs;
  }

  @Override
  public final boolean isReached(long positionUs) {
    // No more loading happens once finished, or when prepared with no enabled tracks. Otherwise
    // the result is true if the condition opened or if a new load was started here.
    if (finished || (prepared && enabledTrackCount == 0)) {
      return false;
    }
    boolean result = conditionVariable.open();
    if (!loader.isLoaded()) {
      startLoading();
      result = true;
    }
    return result;
  }

  @Override
  public final EntityKey getFormat() {
    return trackGroups;
  }

  @Override
  public final long seekTo(long positionUs) {
    // An unseekable source always restarts from 0.
    if (true != seekMap.isSeekable()) {
      positionUs = 0;
    }
    lastSeekPositionUs = positionUs;
    int trackCount = sampleQueues.size();
    // Seeking within the buffer is tried only when no seek is already pending. Every enabled queue
    // must accept skipTo, and the first refusal ends the loop.
    boolean seekInsideBuffer = !hasPendingSeek();
    for (int i = 0; seekInsideBuffer && i < trackCount; ++i) {
      if (trackEnabled[i]) {
        seekInsideBuffer = sampleQueues.valueAt(i).skipTo(positionUs, false);
      }
    }
    // If we failed to seek within the buffer, restart loading.
    if (!seekInsideBuffer) {
      // The target waits in pendingSeekUs for the next startLoading. A running load is canceled;
      // otherwise each queue is reset with its enabled flag.
      pendingSeekUs = positionUs;
      finished = false;
      if (loader.isLoaded()) {
        loader.loadResult.cancel(false);
      } else {
        for (int i = 0; i < trackCount; ++i) {
          sampleQueues.valueAt(i).reset(trackEnabled[i]);
        }
      }
    }
    discontinuityPending = false;
    return positionUs;
  }

  public final void setSeekMap(SeekMap seekMap) {
    this.seekMap = seekMap;
    handler.post(maybeFinishPrepareRunnable);
  }

  /**
   * Queues are reset only when the load was not canceled by release and at least one track is
   * enabled. The callback is then told the session ended.
   */
  public final void onLoadCanceled(ProgressiveMediaLoader loadable, boolean released) {
    updateFirstSampleTime(loadable);
    if (!released && enabledTrackCount > 0) {
      for (int i = 0, limit = sampleQueues.size(); i != limit; ++i) {
        sampleQueues.valueAt(i).reset(trackEnabled[i]);
      }
      callback.onSessionEnded(this);
    }
  }

  public final void updateFirstSampleTime(ProgressiveMediaLoader loadable) {
    // Only the first loadable to reach here sets the value. Later calls keep it.
    if (firstSampleTimeUs == -1L) {
      firstSampleTimeUs = loadable.contentLength;
    }
  }

  /**
   * Creates a queue the first time an index is seen and registers this period as its listener.
   * Later calls return that same queue.
   */
  public final SampleQueue2 getOrCreateSampleQueue(int index, int sampleDescription) {
    SampleQueue2 queue = sampleQueues.get(index);
    if (queue == null) {
      queue = new SampleQueue2(allocator);
      queue.listener = this;
      sampleQueues.put(index, queue);
    }
    return queue;
  }

  public final boolean hasPendingSeek() {
    return pendingSeekUs != -9223372036854775807L;
  }

  public final long getLargestBufferedPosition() {
    long largestBufferedTimeUs = Long.MIN_VALUE;
    for (int i = 0, limit = sampleQueues.size(); i != limit; ++i) {
      largestBufferedTimeUs =
          Math.max(largestBufferedTimeUs, sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
    }
    return largestBufferedTimeUs;
  }

  /**
   * Adds readPosition and sampleCount of each queue's inner SampleQueue.
   */
  public final int getBufferedSampleCount() {
    int count = 0;
    for (int i = 0, limit = sampleQueues.size(); i != limit; ++i) {
      SampleQueue sampleQueue = sampleQueues.valueAt(i).queue;
      count += sampleQueue.readPosition + sampleQueue.sampleCount;
    }
    return count;
  }

  public final void maybeFinishPrepare() {
    needsRefresh = true;
    handler.post(maybeFinishPrepareRunnable);
  }

  /**
   * Once prepared, a load needs a pending seek. If that seek is at or past a known endPositionUs,
   * the period is marked finished and nothing is loaded. Otherwise the seek map's first seek point
   * gives the byte position to start from, and the pending seek is used up.
   */
  public final void startLoading() {
    ProgressiveMediaLoader loader =
        new ProgressiveMediaLoader(this, this.uri, dataSource,
                                   sampleStreams, conditionVariable);
    if (prepared) {
      ParcelReader.checkState(hasPendingSeek());
      if (endPositionUs != -9223372036854775807L
          && pendingSeekUs >= endPositionUs) {
        finished = true;
        pendingSeekUs = -9223372036854775807L;
        return;
      }
      long position = seekMap.getSeekPoints(pendingSeekUs).first.position;
      loader.positionHolder.position = position;
      loader.lastLoadTime = pendingSeekUs;
      loader.firstLoad = true;
      pendingSeekUs = -9223372036854775807L;
    }
    // Records the queues' sample total as it stands before this load starts.
    bufferedSampleCount = getBufferedSampleCount();

    // A retry count of -1 selects 3 or 6 retries depending on what is known about the stream.
    int loadErrorHandlingPolicy = minLoadableRetryCount;
    if (minLoadableRetryCount == -1) {
      // The result is 3 when not yet prepared, when a first sample time is known, or when the seek
      // map has a duration. Otherwise it is 6; for example, prepared with firstSampleTimeUs -1 and
      // no duration gives 6.
      loadErrorHandlingPolicy =
          !prepared || firstSampleTimeUs != -1L
          || (seekMap != null
              && seekMap.getDurationUs() != -9223372036854775807L)
        ? 3
        : 6;
    }

    // The load task is given the calling thread's Looper, so startLoading must run on a thread
    // that has one, or checkState fails.
    Looper looper = Looper.myLooper();
    ParcelReader.checkState(looper != null);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    new LoadTask<>(this.loader, looper, loader, this, loadErrorHandlingPolicy, elapsedRealtime)
        .start(0L);
  }
}
