/*
 * Implements the MediaPlayerBase contract on top of a StreamRequest player built from an audio
 * renderer, a video renderer, a LoadControl and a track readiness holder. Playback commands become
 * numbered messages posted to the internal player's handler, or messages sent to one renderer.
 * setDataSource builds one stream transport per URI through createMediaSource and hands it to the
 * player thread. The adapter also listens to its own data sources: HTTP sources are queued for
 * getLatency, a CacheDataSource becomes loadResponse and switches the byte getters to their cache
 * branch, and onProgress adds byte counts to bufferedPosition. Calls that use the player belong
 * between construction and release, because release nulls it.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.gms.internal.ads.zzayn;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

public final class ForkedPlayerAdapter extends MediaPlayerBase
    implements EventSink3<DataSource2>, SourceEventListener, VideoEventListener2, CrosswordMarker,
    PlayerListener {

  /**
   * Written into playbackState by the constructor; getVideoWidth returns playbackState.
   */
  public static final int INITIAL_STATE = 0;

  public final PlayerOptions config;
  public final Context context;
  /**
   * Held weakly so the adapter does not keep the container reachable; handleEvent skips its cache
   * notification once the reference is cleared.
   */
  public final WeakReference<AdContainer> sourceRef;
  /**
   * Its microsecond buffer fields are written by setAudioSession, setRepeatMode, setPriority and
   * setSpeedMode, each while holding this object's monitor.
   */
  public final LoadControl timeouts;
  public final MediaRenderer videoRenderer;
  public final MediaRenderer audioRenderer;
  public final TrackStateHolder trackSelector;
  public PlaybackListener eventListener;
  public int playbackState;
  /**
   * Null after release; isPlaying reports whether it is still set, and several commands return
   * early when it is null.
   */
  public StreamRequest player;
  public final String cacheKey;
  public final int sourceFlags;
  /**
   * Body and flag are stored by setDataSource and read by createMediaSource when it picks the data
   * source chain.
   */
  public ByteBuffer requestBody;
  public boolean useRequestBody;

  /**
   * Running byte count added to by onProgress and addBufferedPosition without locking.
   */
  public int bufferedPosition;
  /**
   * Grows by the content-length of every HTTP response that getLatency drains, and is never reset
   * here.
   */
  public long contentLength;
  /**
   * Monitor held whenever pendingResponses is read or changed.
   */
  public final Object lock = new Object();
  /**
   * setVolumeMode walks these entries and skips any whose referent is gone; it does not remove
   * them.
   */
  public final Set<WeakReference<DefaultHttpDataSource>> trackedSockets = new HashSet<>();
  @GuardedBy("httpDataSourcesLock")
  public final ArrayList<DefaultHttpDataSource> pendingResponses;
  /**
   * Volatile because it is set from data source callbacks and read by the getters; a non-null
   * value with cacheConnected selects the cache branch of getPosition, getDuration and getLatency.
   */
  public volatile CacheDataSource loadResponse;

  /**
   * Forwards a playback error to the listener.
   *
   * @param error The exception encountered while playing.
   */
  @Override
  public void onError(WrappedException2 error) {
    if (eventListener != null) {
      eventListener.onError("onPlayerError", error);
    }
  }

  @Override
  public void onParamsChanged(Scale params) {
  }

  /**
   * Builds both renderers on the main handler, puts the audio renderer first in the renderer
   * array, and registers this adapter as a player listener so onModeChanged can forward state
   * changes.
   */
  public ForkedPlayerAdapter(Context context, PlayerOptions config, AdContainer container) {
    this.context = context;
    this.config = config;
    this.sourceRef = new WeakReference<>(container);
    this.timeouts = new LoadControl(new Allocator());
    this.videoRenderer =
        new MediaVideoRenderer(context, DefaultFactory.DEFAULT, ActivityInsets.mainHandler, this);
    this.audioRenderer =
        new MediaAudioRenderer(DefaultFactory.DEFAULT, null, true, ActivityInsets.mainHandler, this);
    this.trackSelector = new ReadinessState(null);
    if (LogUtil.isVerboseEnabled()) {
      LogUtil.logVerbose("ForkedExoPlayerAdapter initialize " + toString());
    }

    // Balanced only by the decrement in finalize, so the counter tracks adapters created but not
    // yet finalized.
    activeCount.incrementAndGet();
    player =
        new StreamRequest(
            new MediaRenderer[]{audioRenderer, videoRenderer}, trackSelector, timeouts, null);
    player.listeners.add(this);
    bufferedPosition = 0;
    contentLength = 0;
    playbackState = INITIAL_STATE;
    pendingResponses = new ArrayList<>();
    loadResponse = null;
    // Falls back to an empty key when there is no container or its key is null.
    cacheKey =
        container != null && container.getCacheKey() != null ? container.getCacheKey() : "";
    sourceFlags = container != null ? container.getSourceFlags() : 0;

    if (AppSettings2.INSTANCE.flags.get(Flags.PLAYER_FEATURE)) {
      player.internalPlayer.featureEnabled = true;
    }
    // Only positive container values override the internal player's buffer size and priority; zero
    // or negative values keep what it already had.
    if (container != null && container.getBufferSize() > 0) {
      player.internalPlayer.bufferSize = container.getBufferSize();
    }
    if (container != null && container.getPriority() > 0) {
      player.internalPlayer.priority = container.getPriority();
    }
  }

  /**
   * With useRequestBody set and a non-empty body, the body alone is served, for example a 5-byte
   * body yields a ByteArrayDataSource over a 5-byte copy. Otherwise a session factory is chosen,
   * wrapped in RequestFactory when the config uses the cache data source, and wrapped again with
   * the body when a non-empty body is present but not used on its own.
   */
  public StreamTransport createMediaSource(Uri uri, String path) {
    DataSourceFactory dataFactory;
    if (useRequestBody && requestBody.limit() > 0) {
      byte[] body = new byte[requestBody.limit()];
      // get() on a duplicate leaves the shared buffer's position untouched, so every call copies
      // the whole body.
      requestBody.duplicate().get(body);
      dataFactory = () -> new ByteArrayDataSource(body);
    } else {
      // True when both cache flags are on, or when the config does not use the cache data source;
      // for example, useCacheDataSource false gives true whatever the flags are.
      boolean cache =
          (AppSettings2.INSTANCE.flags.get(Flags.ALLOW_CACHED_LOAD) && AppSettings2.INSTANCE
              .flags.get(Flags.GCACHE_ENABLED)) ||
              !config.useCacheDataSource;
      // A positive socket receive buffer size selects SessionFactory5, and any other value selects
      // SessionSource.
      if (config.socketReceiveBufferSize > 0) {
        dataFactory = new SessionFactory5(this, path, cache);
      } else {
        dataFactory = new SessionSource(this, path, cache);
      }
      if (config.useCacheDataSource) {
        dataFactory = new RequestFactory(this, dataFactory);
      }
      // Only reached when useRequestBody is false, so a body passed with that flag off is layered
      // over the session chain instead of replacing it.
      if (requestBody != null && requestBody.limit() > 0) {
        byte[] body = new byte[requestBody.limit()];
        requestBody.duplicate().get(body);
        dataFactory = new BodySourceFactory(dataFactory, body);
      }
    }

    // The ALT_PARSERS flag selects the second extractor factory; retry count and load check
    // interval come from the config.
    return new UriStreamTransport(
        uri,
        dataFactory,
        (AppSettings2.INSTANCE.flags.get(Flags.ALT_PARSERS))
            ? ExtractorFactory2.INSTANCE
            : ExtractorFactory.INSTANCE,
        config.minRetryCount,
        ActivityInsets.mainHandler,
        this,
        config.loadCheckIntervalBytes);
  }

  @Override
  public void setDataSource(Uri[] uris, String path, ByteBuffer body, boolean isJson) {
    if (player == null) {
      return;
    }
    requestBody = body;
    useRequestBody = isJson;

    StreamTransport mediaSource;
    // A single URI is used directly; any other count, including zero, goes through MergingSource,
    // so an empty array yields a merge of no sources.
    if (uris.length == 1) {
      mediaSource = createMediaSource(uris[0], path);
    } else {
      StreamTransport mediaSources[] = new StreamTransport[uris.length];
      for (int i = 0; i < uris.length; i++) {
        mediaSources[i] = createMediaSource(uris[i], path);
      }
      mediaSource = new MergingSource(mediaSources);
    }

    // Reset the timeline and track state before handing the new source to the player thread.
    if (!player.timeline.isEmpty() || player.manifest != null) {
      // Listeners are notified only when there was a timeline or manifest to clear, so a call on
      // an already empty player fires no source change.
      player.timeline = Timeline.EMPTY;
      player.manifest = null;
      for (PlayerListener listener : player.listeners) {
        listener.onSourceChanged(player.timeline, player.manifest);
      }
    }
    // A previously prepared player drops its track selection back to the empty one and tells
    // listeners before the new source arrives.
    if (player.prepared) {
      player.prepared = false;
      player.playbackParameters = EntityKey.EMPTY;
      player.playbackInfo = player.emptyTrackSelection;
      Objects.requireNonNull(player.trackSelector);
      for (PlayerListener listener : player.listeners) {
        listener.onSelectionChanged(player.playbackParameters, player.playbackInfo);
      }
    }
    // The pending prepare count is raised before message 0 carrying the source is posted, so it is
    // already counted when the player thread handles it.
    player.pendingPrepareCount++;
    player.internalPlayer.handler.obtainMessage(0, 1, 0, mediaSource).sendToTarget();
    // Incremented once per successful setDataSource and decremented once in release.
    bufferCount.incrementAndGet();
  }

  @Override
  public void prepare(Uri[] uris, String path) {
    // An empty body with the flag off makes createMediaSource use the session chain and skip the
    // body wrapper, since the limit is 0.
    setDataSource(uris, path, ByteBuffer.allocate(0), false);
  }

  @Override
  public void setAudioSession(int durationMs) {
    synchronized (timeouts) {
      // Milliseconds become microseconds in long arithmetic, for example 2500 ms gives 2,500,000
      // us, and the long factor keeps large int inputs from overflowing.
      timeouts.minBufferUs = durationMs * 1000L;
    }
  }

  @Override
  public long getPosition() {
    // Returns 0 while a cache connection is active; otherwise it returns the byte count gathered
    // by onProgress.
    return isLoadingFromCache() ? 0 : bufferedPosition;
  }

  @Override
  public long getDuration() {
    // Returns 0 unless the cache is connected. On a cache hit it is the smaller of bytes seen and
    // cached length, for example 4000 bytes seen with 2500 cached gives 2500; on a miss it is 0.
    if (!isLoadingFromCache()) {
      return 0;
    }

    long length = 0;
    if (loadResponse.cacheHit) {
      length = Math.min(bufferedPosition, loadResponse.cachedLength);
    }
    return length;
  }

  @Override
  public long getCurrentTime() {
    long position;
    // With a non-empty timeline and no seek still pending, the period's last read time is
    // converted from microseconds to milliseconds; otherwise the position last stored by seekTo is
    // returned unchanged.
    if (!player.timeline.isEmpty() && player.pendingUpdates <= 0) {
      player.timeline.getPeriod(player.currentPosition.index, player.period, false);
      long offset = TimeConversions.usToMs(0L);
      position = TimeConversions.usToMs(player.currentPosition.lastReadTime) + offset;
    } else {
      position = player.startPositionUs;
    }
    return position;
  }

  @Override
  public long getBufferedPosition() {
    long position;
    // Same rule as getCurrentTime but based on the period's last write time.
    if (!player.timeline.isEmpty() && player.pendingUpdates <= 0) {
      player.timeline.getPeriod(player.currentPosition.index, player.period, false);
      long offset = TimeConversions.usToMs(0L);
      position = TimeConversions.usToMs(player.currentPosition.lastWriteTime) + offset;
    } else {
      position = player.startPositionUs;
    }
    return position;
  }

  @Override
  public long getBufferedDuration() {
    return bufferedPosition;
  }

  @Override
  public void seekTo(long position) {
    player.getCurrentWindowIndex();
    // A non-empty timeline with no windows cannot be seeked, so this throws IllegalSeekException
    // before any state changes.
    if (!player.timeline.isEmpty() && player.timeline.getWindowCount() <= 0) {
      throw new IllegalSeekException(player.timeline);
    }
    player.pendingUpdates++;
    if (!player.timeline.isEmpty()) {
      player.timeline.getWindow(0, player.window);
      TimeConversions.millisToMicros(position);
      long offsetUs = player.timeline.getPeriod(0, player.period, false).timestamp;
      int compare = offsetUs < -9223372036854775807L ? -1 : offsetUs == -9223372036854775807L ? 0 : 1;
    }
    // Stores the millisecond value, which the position getters return while the seek is pending;
    // the player thread receives microseconds, for example 1500 ms becomes 1,500,000 us in message
    // 3.
    player.startPositionUs = position;
    InternalPlayer internal = player.internalPlayer;
    Timeline timeline = player.timeline;
    long positionUs = TimeConversions.millisToMicros(position);
    internal.handler.obtainMessage(3, new SeekTarget(timeline, positionUs)).sendToTarget();
    for (PlayerListener listener : player.listeners) {
      listener.onStateChanged();
    }
  }

  @Override
  public void stop() {
    // Message 5 asks the player thread to stop; this call expects a player that has not been
    // released.
    player.internalPlayer.handler.sendEmptyMessage(5);
  }

  @Override
  public void release() {
    // Detaching the listener first keeps the player from calling back into this adapter while it
    // shuts down; a second call finds player null and does nothing.
    if (player != null) {
      player.listeners.remove(this);
      StreamRequest released = player;
      InternalPlayer internal = released.internalPlayer;
      // Ask the playback thread to shut down and wait until it has done so.
      synchronized (internal) {
        // Posts message 6 and blocks on the internal player's monitor until it reports isReleased,
        // and only then quits its thread.
        if (!internal.isReleased) {
          internal.handler.sendEmptyMessage(6);
          // The loop re-checks after every wakeup, so an interrupt restores the thread's interrupt
          // flag but waiting continues until release completes.
          while (!internal.isReleased) {
            try {
              internal.wait();
            } catch (InterruptedException e) {
              Thread.currentThread().interrupt();
            }
          }
          internal.internalPlaybackThread.quit();
        }
      }
      // Drops any queued event callbacks so none run after the player reference is cleared.
      released.eventHandler.removeCallbacksAndMessages(null);
      player = null;
      bufferCount.decrementAndGet();
    }
  }

  @Override
  public void setPlayWhenReady(boolean shouldPlay) {
    if (player != null) {
      // Applies to track indices 0 and 1, setting each to the opposite of shouldPlay, for example
      // shouldPlay true stores false; message 10 is posted only for an index whose value actually
      // changed and only when a callback is set.
      for (int i = 0; i < 2; i++) {
        TrackStateHolder trackSelector = this.trackSelector;
        boolean readinessStateWhilePlaying = !shouldPlay;
        if (trackSelector.enabledTracks.get(i) != readinessStateWhilePlaying) {
          trackSelector.enabledTracks.put(i, readinessStateWhilePlaying);
          TrackSelectionCallback trackSelectionListener = trackSelector.callback;
          if (trackSelectionListener != null) {
            ((InternalPlayer) trackSelectionListener).handler.sendEmptyMessage(10);
          }
        }
      }
    }
  }

  @Override
  public boolean isPlaying() {
    return player != null;
  }

  @Override
  public void setVideoSurface(Surface surface, boolean skipKeyframeReset) {
    if (player == null) {
      return;
    }
    // Sends message type 1 with the surface to the video renderer; the flag chooses the blocking
    // send.
    TripleHolder playerMessage =
        new TripleHolder(
            videoRenderer, 1, surface);
    if (skipKeyframeReset) {
      player.sendMessagesAndWait(playerMessage);
    } else {
      player.sendMessages(playerMessage);
    }
  }

  @Override
  public void setMuted(boolean muted) {
    // Stores the flag in the player's playWhenReady, posts message 1 with arg1 1 or 0, and
    // notifies listeners; nothing happens when the value is unchanged.
    if (player.playWhenReady != muted) {
      player.playWhenReady = muted;
      player.internalPlayer.handler.obtainMessage(1, muted ? 1 : 0, 0)
          .sendToTarget();
      for (PlayerListener listener : player.listeners) {
        listener.onModeChanged(muted, player.playbackState);
      }
    }
  }

  public boolean isLoadingFromCache() {
    return loadResponse != null && loadResponse.cacheConnected;
  }

  @Override
  public void setPlaybackSpeed(float playbackSpeed, boolean skipKeyframeReset) {
    if (player == null) {
      return;
    }
    // Sends message type 2 with the speed to the audio renderer; the flag chooses the blocking
    // send.
    TripleHolder playerMessage =
        new TripleHolder(
            audioRenderer, 2, playbackSpeed);
    if (skipKeyframeReset) {
      player.sendMessagesAndWait(playerMessage);
    } else {
      player.sendMessages(playerMessage);
    }
  }

  @Override
  public void setListener(PlaybackListener listener) {
    eventListener = listener;
  }

  @Override
  public void finalize() {
    // Undoes the constructor's increment of activeCount.
    activeCount.decrementAndGet();
    if (LogUtil.isVerboseEnabled()) {
      LogUtil.logVerbose("ForkedExoPlayerAdapter finalize " + toString());
    }
  }

  @Override
  public void onFailure(DataSource2 src, DataSpec dataSpec) {
    handleEvent(src, dataSpec);
  }

  /**
   * Routes by runtime type. HTTP sources are queued under lock for getLatency. A cache source
   * replaces loadResponse and, when the cache flag is on, the container is still alive and
   * fallback is enabled, posts hit and download flags as "true" or "false" strings to the main
   * thread. Other source types are ignored.
   */
  public void handleEvent(DataSource2 out, DataSpec dataSpec) {
    if (out instanceof DefaultHttpDataSource) {
      synchronized (lock) {
        pendingResponses.add((DefaultHttpDataSource) out);
      }
    } else if (out instanceof CacheDataSource) {
      loadResponse = (CacheDataSource) out;
      AdContainer source = sourceRef.get();
      if (AppSettings2.INSTANCE.flags.get(Flags.GCACHE_ENABLED)
          && source != null
          && loadResponse.fallbackEnabled) {
        HashMap<String, String> flags = new HashMap<>();
        flags.put("gcacheHit", String.valueOf(loadResponse.cacheHit));
        flags.put("gcacheDownloaded", String.valueOf(loadResponse.isFullyCached));
        ActivityInsets.mainHandler.post(new GcacheInfoNotifier(source, flags));
      }
    }
  }

  @Override
  public void onEnabledChanged(boolean isLoading) {
  }

  @Override
  public void onSelectionChanged(EntityKey manifest, SlotTable selections) {
  }

  @Override
  public void onModeChanged(boolean playWhenReady, int state) {
    // Forwards only the new state; the playWhenReady argument is dropped.
    if (eventListener != null) {
      eventListener.onStateChanged(state);
    }
  }

  @Override
  public void onSourceChanged(Timeline loadingInfo, Object flags) {
  }

  @Override
  public void onProgress(DataSource2 podInfo, int bytes) {
    bufferedPosition += bytes;
  }

  @Override
  public void onStateChanged() {
  }

  @Override
  public void onPositionChange(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
  }

  @Override
  public int getState() {
    return player.playbackState;
  }

  @Override
  public long getTotalBytes() {
    long duration;
    // An empty timeline returns the fixed constant; otherwise the first window's timestamp is
    // converted from microseconds to milliseconds.
    if (player.timeline.isEmpty()) {
      duration = -9223372036854775807L;
    } else {
      Timeline timeline = player.timeline;
      player.getCurrentWindowIndex();
      duration = TimeConversions.usToMs(timeline.getWindow(0, player.window).timestamp);
    }
    return duration;
  }

  @Override
  public void setRepeatMode(int streamId) {
    synchronized (timeouts) {
      // Stores milliseconds as microseconds in maxBufferUs, in the same way as setAudioSession.
      timeouts.maxBufferUs = streamId * 1000L;
    }
  }

  public void addBufferedPosition(int bytes) {
    bufferedPosition += bytes;
  }

  @Override
  public long getLatency() {
    // Without a cache connection, queued HTTP responses are drained and summed. For each one, the
    // first header named content-length in any case with a parseable first value is taken; for
    // example, responses of 1200 and 800 add 2000 to the running total.
    if (!isLoadingFromCache()) {
      synchronized (lock) {
        while (!pendingResponses.isEmpty()) {
          DefaultHttpDataSource resp = pendingResponses.remove(0);
          // get the header map
          Map<String, List<String>> responseHeaderMap = resp.getResponseHeaders();
          // read the content length from the headers
          long length = 0;
          if (responseHeaderMap != null) {
            for (Map.Entry<String, List<String>> entry : responseHeaderMap.entrySet()) {
              if (entry != null) {
                try {
                  // A value that fails to parse leaves length at 0 and moves on to the next header
                  // rather than ending the scan.
                  if (entry.getKey() != null
                      && StringHelper.equalsIgnoreCase("content-length", entry.getKey())
                      && entry.getValue() != null && entry.getValue().get(0) != null) {
                    length = Long.parseLong(entry.getValue().get(0));
                    break;
                  }
                } catch (NumberFormatException e) {

                }
              }
            }
          }

          contentLength += length;
        }
      }

      return contentLength;
    } else {
      // In the cache branch the result stays -1 when there is no cache request, or while the
      // asynchronous length lookup has not finished, so the call never blocks waiting for it.
      CacheDataSource response = this.loadResponse;
      zzayn cacheEntry = response.cacheRequest;
      long length = -1L;
      if (cacheEntry != null) {
        if (response.readOffset.get() != -1L) {
          length = response.readOffset.get();
        } else {
          // Holding the response's monitor ensures concurrent callers submit only one lookup.
          synchronized (response) {
            if (response.cacheTimeout == null) {
              response.cacheTimeout = DirectExecutor.defaultExecutor.submitCallable(new AsyncLoadCallable(response));
            }
          }
          if (response.cacheTimeout.isDone()) {
            try {
              // compareAndSet from -1 keeps the first stored value if another thread already
              // recorded one; a failed lookup returns -1.
              response.readOffset.compareAndSet(-1L, response.cacheTimeout.get().longValue());
            } catch (ExecutionException | InterruptedException e) {
              return length;
            }
            length = response.readOffset.get();
          }
        }
      }
      return length;
    }
  }

  @Override
  public int getVideoWidth() {
    return playbackState;
  }

  @Override
  public void setPriority(int streamId) {
    synchronized (timeouts) {
      // Stores milliseconds as microseconds in playbackBufferUs.
      timeouts.playbackBufferUs = streamId * 1000L;
    }
  }

  @Override
  public void setSpeedMode(int errorCode) {
    synchronized (timeouts) {
      // Stores milliseconds as microseconds in rebufferUs.
      timeouts.rebufferUs = errorCode * 1000L;
    }
  }

  @Override
  public void setVolumeMode(int size) {
    // Each live source gets the new value as its retryCount, which is then applied as the receive
    // buffer size of its open sockets; closed sockets are skipped, and a failing socket is logged
    // while the loop continues.
    for (WeakReference<DefaultHttpDataSource> socketBag : trackedSockets) {
      DefaultHttpDataSource bag = socketBag.get();
      if (bag != null) {
        bag.retryCount = size;
        for (Socket socket : bag.sockets) {
          if (!socket.isClosed()) {
            try {
              socket.setReceiveBufferSize(bag.retryCount);
            } catch (SocketException e) {
              LogUtil.logWarningWithThrowable("Failed to update receive buffer size.", e);
            }
          }
        }
      }
    }
  }
}
