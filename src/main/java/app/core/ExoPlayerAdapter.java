/*
 * Adapts a media playback engine to the MediaPlayerBase contract, and also listens to data-source
 * transfer events and player analytics events. The constructor builds the player with a
 * language-aware track selector and a Timeouts object, then registers this adapter for analytics
 * events. It also picks the upstream data-source chain: in-memory bytes, or socket- or
 * request-based HTTP, optionally wrapped in a cache layer and a prefix buffer. setDataSource
 * replaces the player's playlist with sources from createMediaSource and starts preparation.
 * Transfer callbacks collect byte counts, response headers and the active cache source, which the
 * getters read. release sets player to null, so methods that use player without a null check need
 * release not to have run yet.
 */
package app.core;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.internal.ads.zzayn;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

/**
 * Media player implementation that wraps an ExoPlayer-based player.
 */
public final class ExoPlayerAdapter extends MediaPlayerBase
        implements SseListener, PlaybackListener2 {
    /**
     * Index zero, used both for the first element of arrays and lists and as the first renderer
     * index in setPlayWhenReady.
     */
    public static final int NO_OP = 0;
    /**
     * Written by setDataSource; the constructor reads it, together with initialBuffer, when it
     * chooses the upstream factory.
     */
    public boolean keepAlive;
    /**
     * When the constructor uses this buffer, it copies limit() bytes out of it with a relative
     * get, which advances the buffer's position.
     */
    public ByteBuffer initialBuffer;
    /**
     * onStart and getLatency synchronize on this monitor whenever they add to or drain
     * pendingSources and update contentLength.
     */
    public final Object lock = new Object();

    /**
     * Supplies the socket receive buffer size, whether the cache data source is used, the
     * load-check interval and whether load exceptions count only as warnings.
     */
    public final PlayerOptions config;
    /**
     * Held weakly so the adapter does not keep the container alive; the metadata and cache
     * callbacks skip their work once it has been cleared.
     */
    public final WeakReference<AdContainer> eventListenerRef;
    /**
     * Receives state, ready, dimension, error and warning notifications; every callback checks it
     * for null before using it.
     */
    public PlaybackListener listener;
    /**
     * Set to null by release; the null checks in several methods rely on this.
     */
    public AudioVideoPlayer player;
    public final Context context;
    public final String userAgent;
    /**
     * setPlayWhenReady rewrites its disabled-renderer parameters; it is also handed to the player
     * builder.
     */
    public final LanguageTrackSelector trackSelector;
    /**
     * The four second-based setters store millisecond values on this object while holding its
     * monitor; it is also handed to the builder as the tracker.
     */
    public final Timeouts timeouts;

    /**
     * Running total of bytes reported by onEventWithCode. Because it is an int, it wraps to a
     * negative value after Integer.MAX_VALUE bytes.
     */
    public int bytesLoaded;
    /**
     * Running sum of the Content-Length header values that getLatency drains from pendingSources.
     */
    public long contentLength;
    /**
     * Running sum of the counts passed to onLoadStarted; getVideoWidth returns it.
     */
    public int loadCount;
    /**
     * onStart appends sources that expose response headers; getLatency removes them from the front
     * and reads each one once.
     */
    @GuardedBy("httpDataSourcesLock") public final ArrayList<TagMapProvider> pendingSources;
    public final ProgressiveSourceFactory mediaSourceFactory;
    /**
     * Volatile, so getters on other threads see the latest cache source that onStart recorded;
     * isCacheLoaded decides from it whether the getters report cache or network figures.
     */
    public volatile GcacheSource cacheSource;
    /**
     * Taken from the container, or 0 when no container is given.
     */
    public final int bufferSizeBytes;

    /**
     * Weak references, so socket configs that have been collected are skipped by setVolumeMode
     * rather than kept alive.
     */
    public final Set<WeakReference<SocketConfig>> socketSources = new HashSet<>();

    public ExoPlayerAdapter(Context context, PlayerOptions options, AdContainer eventListener) {
        this.context = context;
        this.config = options;
        eventListenerRef = new WeakReference<>(eventListener);
        timeouts = new Timeouts();
        trackSelector = new LanguageTrackSelector(context);
        if (LogUtil.isVerboseEnabled()) {
            LogUtil.logVerbose("OfficialSimpleExoPlayerAdapter initialize " + toString());
        }
        // Counts live adapters; finalize decrements the same counter.
        activeCount.incrementAndGet();
        RendererFactory renderersFactory = new RendererFactory(this);
        NetworkSession builder = new NetworkSession(context, renderersFactory);
        // The builder may only be configured before it has been marked as built.
        AppUtils.ensureState(!builder.enabled);
        builder.transport = trackSelector;
        AppUtils.ensureState(!builder.enabled);
        builder.tracker = timeouts;
        AppUtils.ensureState(!builder.enabled);
        builder.enabled = true;
        player = new AudioVideoPlayer(builder);
        // When the player option flag is off, the player is told not to throw on calls from the
        // wrong thread.
        if (!AppSettings2.instance.flags.get(ConfigKeys.PLAYER_OPTION)) {
            player.throwOnThreadViolation = false;
        }
        // Set listener for player events.
        player.analytics.dispatcher.add(this);
        // Clear cached values.
        bytesLoaded = 0;
        contentLength = 0;
        loadCount = 0;
        pendingSources = new ArrayList<>();
        cacheSource = null;
        // The user agent stays empty when there is no container or when the container reports
        // none.
        String base = "";
        if (eventListener != null && eventListener.getUserAgent() != null) {
            base = eventListener.getUserAgent();
        }
        userAgent = base;
        int size = eventListener != null
            ? eventListener.getBufferSize()
            : 0;
        bufferSizeBytes = size;
        // The header value comes from the cache component and is keyed by the container's version
        // string, or by null when there is no container.
        String proxyHeader = AppComponents.instance.cache.getUserAgent(context,
                eventListener != null ? eventListener.getVersionInfo().afmaVersion : null);
        ResultSupplier upstreamFactory;
        // In keep-alive mode every request is answered from an in-memory copy of the initial
        // buffer, so no network factory is created at all.
        if (keepAlive && initialBuffer.limit() > 0) {
            byte[] buffer = new byte[initialBuffer.limit()];
            initialBuffer.get(buffer);
            upstreamFactory = () -> new ByteArrayStream(buffer);
        } else {
            // Precedence is (UPSTREAM_OVERRIDE and METADATA_EVENTS) or not useCacheDataSource. For
            // example, with both flags off and the cache in use, the result is false; with the
            // cache disabled, it is always true.
            boolean allowUncached = AppSettings2.instance.flags.get(ConfigKeys.UPSTREAM_OVERRIDE)
                    && AppSettings2.instance.flags.get(ConfigKeys.METADATA_EVENTS) || !options.useCacheDataSource;
            ResultSupplier http;
            // A positive socket receive buffer size selects the socket-based HTTP factory; zero or
            // a negative size selects the request-based one.
            if (options.socketReceiveBufferSize > 0) {
                http = new SocketSourceFactory(this, proxyHeader, allowUncached);
            } else {
                http = new RequestFactory2(this, proxyHeader, allowUncached);
            }
            // The cache layer wraps the chosen HTTP factory and gets this adapter as its listener.
            if (options.useCacheDataSource) {
                upstreamFactory = new ServiceProvider(this, http);
            } else {
                upstreamFactory = http;
            }
            // A non-empty initial buffer is served before the upstream data by wrapping the
            // factory with a prefix.
            if (initialBuffer != null && initialBuffer.limit() > 0) {
                byte[] buffer = new byte[initialBuffer.limit()];
                initialBuffer.get(buffer);
                upstreamFactory = new PrefixedDataSourceFactory(upstreamFactory, buffer);
            }
        }
        // The ALTERNATE_EXTRACTORS flag picks which of two extractor sets the progressive source
        // factory uses.
        boolean useGst = AppSettings2.instance.flags.get(ConfigKeys.ALTERNATE_EXTRACTORS);
        mediaSourceFactory = new ProgressiveSourceFactory(upstreamFactory,
                useGst ? DefaultExtractorsFactory.INSTANCE : DefaultExtractorsFactory2.FACTORY);
    }

    /**
     * Returns 0 while a cache source has loaded, and otherwise the network bytes counted so far.
     */
    @Override
    public final long getPosition() {
        if (isCacheLoaded()) {
            return 0;
        } else {
            return bytesLoaded;
        }
    }

    /**
     * Non-zero only when the cache is loaded and its store flag is set. The result is bytesLoaded
     * capped at the cache size; for example, 5000 loaded bytes with a size of 3000 gives 3000.
     */
    @Override
    public final long getDuration() {
        if (!isCacheLoaded()) {
            return 0;
        }

        if (!cacheSource.store) {
            return 0;
        }

        return Math.min(bytesLoaded, cacheSource.size);
    }

    @Override
    public final void setDataSource(Uri[] uri, String s, ByteBuffer buffer, boolean keepAlive) {
        // Does nothing after release.
        if (player == null) {
            return;
        }

        initialBuffer = buffer;
        this.keepAlive = keepAlive;
        BaseSource source;
        // A single URI becomes one source; two or more are wrapped in a concatenating source, in
        // the given order.
        if (uri.length == 1) {
            source = createMediaSource(uri[NO_OP]);
        } else {
            MediaSourceImpl[] sources = new MediaSourceImpl[uri.length];
            for (int i = 0; i < uri.length; i++) {
                sources[i] = createMediaSource(uri[i]);
            }

            source = new ConcatenatingSource(false, sources);
        }
        AudioVideoPlayer current = this.player;
        current.verifyPlaybackThread();
        PlayerCore core = current.internalPlayer;

        // The steps below replace the player's whole playlist with this one source, working
        // directly on the internal player state.
        List<BaseSource> newSources = Collections.singletonList(source);
        core.getWindowIndexInternal();
        core.getPositionMs();
        // Counts this operation as one still waiting to be acknowledged by the playback thread.
        core.pendingOperationAcks++;
        // Every existing holder is removed, and the shuffle order is rebuilt without their
        // indices. Non-negative entries below the removed count are dropped and the rest shift
        // down by that count. For example, shuffled [1, 0] with 2 removed leaves an empty array.
        if (!core.mediaSourceHolders.isEmpty()) {
            int removed = core.mediaSourceHolders.size();
            for (int i = removed - 1; i >= 0; i--) {
                core.mediaSourceHolders.remove(i);
            }
            IndexShuffle oldShuffle = core.shuffleOrder;
            int[] remaining = new int[oldShuffle.shuffled.length - removed];
            int index = 0;
            int skipped = 0;
            while (index < oldShuffle.shuffled.length) {
                int value = oldShuffle.shuffled[index];
                if (value >= 0 && value < removed) {
                    skipped++;
                } else {
                    int target = index - skipped;
                    if (value >= 0) {
                        value -= removed;
                    }

                    remaining[target] = value;
                }

                index++;
            }

            // The new order is seeded from the old order's random stream, so later shuffles follow
            // from the previous seed.
            core.shuffleOrder = new IndexShuffle(remaining, new Random(oldShuffle.random.nextLong()));
        }

        // Each new source gets a holder, and a matching SourceInfo is inserted at the same index
        // in the internal list.
        ArrayList<SourceHolder2> holders = new ArrayList<>();
        for (int i = 0; i < newSources.size(); i++) {
            SourceHolder2 holder = new SourceHolder2(newSources.get(i), core.useLazyPreparation);
            holders.add(holder);
            core.mediaSourceHolders.add(i, new SourceInfo(holder.uid, holder.source.timeline));
        }

        // The new holders take the first positions in the shuffle order, ahead of any remaining
        // entries.
        core.shuffleOrder = core.shuffleOrder.cloneAndInsert(0, holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(core.mediaSourceHolders, core.shuffleOrder, null);
        // A non-empty timeline with a negative window count is rejected before any message reaches
        // the playback thread.
        if (!timeline.isEmpty() && timeline.windowCount < 0) {
            throw new InvalidSeekException(timeline);
        }

        int startWindowIndex = timeline.getFirstWindowIndex(false);
        // The visible playback info is masked to the new timeline right away, starting at the
        // first window, so readers see the new playlist before the playback thread handles it.
        PlaybackInfo masked = core.maskTimelineAndPosition(core.playbackInfo, timeline,
                core.getPeriodPositionOrMask(timeline, startWindowIndex, -9223372036854775807L));
        int state = masked.state;
        // If there is a start window and the player is not in state 1, the state becomes 4 when
        // that window is out of range or the timeline is empty, and 2 otherwise. For example, one
        // window, index 0 and state 3 give 2.
        if (startWindowIndex != -1 && state != 1) {
            if (timeline.isEmpty() || startWindowIndex >= timeline.windowCount) {
                state = 4;
            } else {
                state = 2;
            }
        }

        PlaybackInfo newState = masked.withState(state);
        long startPositionUs = TimeUtil.msToUs(-9223372036854775807L);
        ((HandlerMessenger) core.internalPlayer.handler).obtainMessage(17,
                new SetSourcesMessage(holders, core.shuffleOrder, startWindowIndex, startPositionUs))
            .sendToTarget();
        // The period-change argument is true only when the old timeline was non-empty and the
        // period uid actually changed.
        core.updatePlaybackInfo(newState, 0, 1, false,
                !core.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid) && !core.playbackInfo.timeline.isEmpty(),
                4, core.getCurrentPositionUs(newState), -1);
        // The current play-when-ready value is re-applied through the audio focus manager before
        // preparing.
        AudioVideoPlayer prepared = this.player;
        prepared.verifyPlaybackThread();
        boolean playWhenReady = prepared.getPlayWhenReady();
        int command = prepared.audioFocusManager.update(playWhenReady);
        prepared.setPlayWhenReadyInternal(playWhenReady, command, AudioVideoPlayer.getFocusGain(playWhenReady, command));
        PlayerCore preparedCore = prepared.internalPlayer;
        PlaybackInfo playbackState = preparedCore.playbackInfo;
        // Only an idle player (state 1) is prepared: its error is cleared, it moves to 2, or to 4
        // for an empty timeline, and message 0 tells the playback thread to prepare.
        if (playbackState.state == 1) {
            PlaybackInfo withoutError = playbackState.withError(null);
            PlaybackInfo buffering = withoutError.withState(!withoutError.timeline.isEmpty() ? 2 : 4);
            preparedCore.pendingOperationAcks++;
            ((HandlerMessenger) preparedCore.internalPlayer.handler).obtainEmptyMessage(0).sendToTarget();
            preparedCore.updatePlaybackInfo(buffering, 1, 1, false, false, 5, -9223372036854775807L, -1);
        }
        // Balanced by the decrement at the end of release.
        bufferCount.incrementAndGet();
    }

    @Override
    public final void prepare(Uri[] uris, String str) {
        // Delegates with a zero-capacity buffer and keepAlive off.
        setDataSource(uris, str, ByteBuffer.allocate(0), false);
    }

    @Override
    public final boolean isPlaying() {
        // Reports only whether release has run, not whether media is actually playing.
        return player != null;
    }

    @Override
    public final void setVideoSurface(Surface surface, boolean retain) {
        if (player == null) {
            return;
        }

        player.verifyPlaybackThread();
        // Passing a null surface detaches video output; the reported size is then 0x0, and
        // otherwise -1 in both dimensions.
        player.setVideoSurfaceInternal(surface);
        int size;
        if (surface == null) {
            size = 0;
        } else {
            size = -1;
        }
        player.setVideoSize(size, size);
    }

    @Override
    public final void setPlayWhenReady(boolean isResumed) {
        if (player != null) {
            // Handles renderer indices 0 and 1 and stops once the index reaches 2. Each pass
            // starts from the current parameters, so the change made for index 0 is kept when
            // index 1 is processed.
            for (int i = NO_OP; ; i++) {
                AudioVideoPlayer current = this.player;
                current.verifyPlaybackThread();
                int rendererCount = current.internalPlayer.renderers.length;
                if (i >= 2) {
                    return;
                }
                LanguageTrackSelector selector = this.trackSelector;
                SelectionParameters parameters = selector.currentParameters.get();
                LocaleSupport builder = new LocaleSupport(parameters);
                // A false argument disables the renderer and a true argument enables it again; the
                // map is only touched when its entry differs.
                boolean disabled = !isResumed;
                if (builder.disabledRenderers.get(i) != disabled) {
                    if (disabled) {
                        builder.disabledRenderers.put(i, true);
                    } else {
                        builder.disabledRenderers.delete(i);
                    }
                }

                SelectionParameters updated = new SelectionParameters(builder);
                // getAndSet swaps in the new parameters atomically, and its old value decides
                // whether anything changed. Only a real change posts message 10 to the playback
                // thread so tracks are selected again.
                if (!selector.currentParameters.getAndSet(updated).equals(updated)) {
                    TrackSelectionCallback invalidationListener = selector.callback;
                    if (invalidationListener != null) {
                        ((HandlerMessenger) ((PlaybackThreadController) invalidationListener).handler).sendEmptyMessage(10);
                    }
                }
            }
        }
    }

    @Override
    public final void setVolumeMode(int bufferSize) {
        // Stores the new size on every live socket config and applies it to each of its open
        // sockets. A socket that refuses the size is logged and skipped, so the remaining sockets
        // are still updated.
        for (WeakReference<SocketConfig> reference : socketSources) {
            SocketConfig socketSource = reference.get();
            if (socketSource != null) {
                socketSource.receiveBufferSize = bufferSize;
                for (Socket s : socketSource.sockets) {
                    if (!s.isClosed()) {
                        try {
                            s.setReceiveBufferSize(socketSource.receiveBufferSize);
                        } catch (SocketException e) {
                            LogUtil.logWarningWithThrowable("Failed to update receive buffer size.", e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setRepeatMode(int mode) {
        // Seconds are stored as milliseconds; for example, 5 becomes 5000. The multiplication is
        // done in long, so large ints do not overflow.
        synchronized (timeouts) {
            timeouts.repeatModeMs = mode * 1000L;
        }
    }

    @Override
    public final void setMuted(boolean z) {
        AudioVideoPlayer current = this.player;
        current.verifyPlaybackThread();
        AudioFocusManager audioFocus = current.audioFocusManager;
        current.getPlaybackState();
        // Audio focus is abandoned first; true then maps to command 1 and false to -1 before
        // play-when-ready is set. The player must not have been released.
        audioFocus.abandonAudioFocus();
        int command;
        if (z) {
            command = 1;
        } else {
            command = -1;
        }

        current.setPlayWhenReadyInternal(z, command, AudioVideoPlayer.getFocusGain(z, command));
    }

    @Override
    public final void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void seekTo(long x) {
        AudioVideoPlayer current = player;
        int windowIndex = current.getCurrentWindowIndex();
        current.verifyPlaybackThread();
        AnalyticsCollector tracker = current.analytics;
        // The seek-started analytics event, under key -1, is sent only once; later seeks find the
        // flag already set and go straight to the seek.
        if (!tracker.seekStarted) {
            RequestSignature eventContext = tracker.createContext();
            tracker.seekStarted = true;
            UriTrackEntry entry = new UriTrackEntry(eventContext);
            tracker.eventContexts.put(-1, eventContext);
            EventDispatcher7 dispatcher = tracker.dispatcher;
            dispatcher.queueEvent(-1, entry);
            dispatcher.flush();
        }

        // Seeks to x milliseconds within the window that is current when the call is made.
        current.internalPlayer.seekTo(windowIndex, x);
    }

    @Override
    public final void stop() {
        AudioVideoPlayer current = this.player;
        current.verifyPlaybackThread();
        // Audio focus is updated before stopping; the player is stopped without resetting, and the
        // cue list is cleared.
        current.audioFocusManager.update(current.getPlayWhenReady());
        current.internalPlayer.stop(false, null);
        current.cues = Collections.emptyList();
    }

    @Override
    public final void release() {
        if (player != null) {
            EventDispatcher7 dispatcher = this.player.analytics.dispatcher;
            // Detaches this adapter from the analytics listeners. A holder that still has a finish
            // event pending gets it delivered before it is removed.
            for (Iterator iterator = dispatcher.listeners.iterator(); iterator.hasNext();) {
                ListenerHolder4 holder = (ListenerHolder4) iterator.next();
                if (holder.listener.equals(this)) {
                    FinishHandler finishHandler = dispatcher.finishHandler;
                    holder.released = true;
                    if (holder.pendingFinish) {
                        finishHandler.onFinished(holder.listener, holder.flagsBuilder.build());
                    }

                    dispatcher.listeners.remove(holder);
                }
            }

            AudioVideoPlayer current = this.player;
            current.verifyPlaybackThread();
            // On SDK levels below 21 the player keeps its own AudioTrack, which has to be released
            // here.
            if (BuildInfo.SDK_INT < 21) {
                AudioTrack audioTrack = current.audioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    current.audioTrack = null;
                }
            }

            StreamVolumeManager volumeManager = current.streamVolumeManager;
            VolumeReceiver receiver = volumeManager.receiver;
            // An unregister failure is only logged, and the receiver reference is cleared either
            // way, so this step never stops the teardown.
            if (receiver != null) {
                try {
                    volumeManager.context.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    AppUtils.logWarning("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }

                volumeManager.receiver = null;
            }

            AudioFocusManager audioFocus = current.audioFocusManager;
            audioFocus.playerControl = null;
            audioFocus.abandonAudioFocus();
            PlayerCore core = current.internalPlayer;
            Objects.requireNonNull(core);
            String hash = Integer.toHexString(System.identityHashCode(core));
            String deviceInfo = BuildInfo.DEVICE_DEBUG_INFO;
            String modules = LibraryInfo.registeredModules;
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.registeredModules;
            }

            int hashLength = String.valueOf(hash).length();
            int deviceInfoLength = String.valueOf(deviceInfo).length();
            int modulesLength = String.valueOf(modules).length();
            StringBuilder builder = new StringBuilder(LogStrings.sum4(hashLength, 36, deviceInfoLength, modulesLength));
            LogStrings.appendAll4Void(builder, "Release ", hash, " [ExoPlayerLib/2.15.0] [", deviceInfo);
            Log.i("ExoAudioVideoPlayer", builder.append("] [").append(modules).append("]").toString());
            PlaybackThreadController controller = core.internalPlayer;
            boolean releasedInTime;
            synchronized (controller) {
                // Message 7 asks the playback thread to release, and the caller then waits on the
                // controller's monitor. If the controller is already released or its thread is
                // dead, the release counts as done in time.
                if (!controller.released && controller.playbackThread.isAlive()) {
                    ((HandlerMessenger) controller.handler).sendEmptyMessage(7);
                    synchronized (controller) {
                        long deadline = 500L + SystemClock.elapsedRealtime();
                        boolean interrupted = false;
                        // The remaining time is recomputed from a fixed deadline after each
                        // wake-up, so early or spurious wake-ups never extend the total wait past
                        // about 500 ms.
                        for (long remaining = 500L; !Boolean.valueOf(controller.released) && remaining > 0L; remaining = deadline - SystemClock.elapsedRealtime()) {
                            try {
                                controller.wait(remaining);
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }

                        // The interrupt is swallowed during the wait and the flag is set again
                        // afterward, so the caller can still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }

                    releasedInTime = controller.released;
                } else {
                    releasedInTime = true;
                }
            }

            // A playback thread that did not confirm the release in time is reported to the core
            // listeners as event 10.
            if (!releasedInTime) {
                EventDispatcher7<PlayerEventListener> coreListeners = core.listeners;
                coreListeners.queueEvent(10, ReleaseTimeoutEvent.INSTANCE);
                coreListeners.flush();
            }

            // After the core listeners are released, every queued callback on the playback handler
            // is dropped, and the analytics collector is unregistered from the bandwidth meter.
            core.listeners.release();
            ((HandlerMessenger) core.playbackHandler).handler.removeCallbacksAndMessages(null);
            AnalyticsCollector analyticsCollector = core.analyticsCollector;
            if (analyticsCollector != null) {
                ((DefaultStateStore) core.bandwidthMeter).listenerRegistry.remove(analyticsCollector);
            }

            // The playback info is reset to idle state 1, the loading period is aligned with the
            // playing period, the buffered position is set to the current position and the total
            // buffered duration is set to zero.
            PlaybackInfo idle = core.playbackInfo.withState(1);
            core.playbackInfo = idle;
            PlaybackInfo reset = idle.withLoadingPeriodId(idle.periodId);
            core.playbackInfo = reset;
            reset.bufferedPositionUs = reset.positionUs;
            core.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsCollector tracker = current.analytics;
            // Event 1036 is sent to the analytics listeners, and the collector's own release is
            // then posted to its handler thread.
            RequestSignature eventContext = tracker.createContext();
            tracker.eventContexts.put(1036, eventContext);
            SignalConsumer releaseEvent = new SignalConsumer(eventContext);
            tracker.eventContexts.put(1036, eventContext);
            EventDispatcher7 trackerDispatcher = tracker.dispatcher;
            trackerDispatcher.queueEvent(1036, releaseEvent);
            trackerDispatcher.flush();
            HandlerMessenger trackerHandler = tracker.handler;
            AppUtils.checkNonNullState(trackerHandler);
            TrackerReleaseTask releaseTask = new TrackerReleaseTask(tracker);
            ((HandlerMessenger) trackerHandler).handler.post(releaseTask);
            Surface surface = current.surface;
            if (surface != null) {
                surface.release();
                current.surface = null;
            }

            current.cues = Collections.emptyList();
            // After this, methods without a null check on player can no longer be used; release
            // itself becomes a no-op.
            this.player = null;
            bufferCount.decrementAndGet();
        }
    }

    @Override
    public final void setSpeedMode(int speed) {
        synchronized (timeouts) {
            // Seconds are stored as milliseconds under the timeouts monitor.
            timeouts.speedModeMs = speed * 1000L;
        }
    }

    @Override
    public final void setPriority(int priority) {
        synchronized (timeouts) {
            // Seconds are stored as milliseconds under the timeouts monitor.
            timeouts.priorityMs = priority * 1000L;
        }
    }

    @Override
    public final void setPlaybackSpeed(float speed, boolean pitch) {
        AudioVideoPlayer current = this.player;
        if (current == null) {
            return;
        }

        current.verifyPlaybackThread();
        // The value is clamped to 0..1 and stored as the player volume; for example, 1.5 becomes
        // 1.0. Renderers, analytics and listeners are only notified when the stored value changes,
        // and renderers get it scaled by the audio focus multiplier.
        float volume = BuildInfo.constrain(speed, 0.0F, 1.0F);
        if (current.volume != volume) {
            current.volume = volume;
            current.sendMessageToRenderers(1, 2, current.audioFocusManager.volumeMultiplier * volume);
            current.analytics.onVolumeChanged(volume);
            for (VideoListener volumeListener : current.listeners) {
                volumeListener.onVolumeChanged(volume);
            }
        }
    }

    @Override
    public final void setAudioSession(int initialSessionId) {
        synchronized (timeouts) {
            // Seconds are stored as milliseconds under the timeouts monitor.
            timeouts.audioSessionMs = initialSessionId * 1000L;
        }
    }

    @Override
    public final long getLatency() {
        // In cache mode the result stays -1 while there is no cached data or its length is still
        // unknown.
        long result = -1L;
        if (isCacheLoaded()) {
            GcacheSource source = this.cacheSource;
            zzayn cachedData = source.cachedData;
            if (cachedData != null) {
                if (source.length.get() != -1L) {
                    result = source.length.get();
                } else {
                    // The length task is submitted at most once per cache source; the synchronized
                    // null check keeps concurrent callers from submitting a second one.
                    synchronized (source) {
                        if (source.lengthFuture == null) {
                            source.lengthFuture = DirectExecutor.INSTANCE.submitCallable(new ContentLengthTask(source));
                        }
                    }

                    // Only a finished task is read, so this call never blocks. Until the task
                    // finishes, and if it fails, the result is -1.
                    if (source.lengthFuture.isDone()) {
                        try {
                            // compareAndSet keeps whichever length was stored first when several
                            // callers finish at the same time.
                            source.length.compareAndSet(-1L, source.lengthFuture.get().longValue());
                        } catch (ExecutionException | InterruptedException e) {
                            return result;
                        }

                        result = source.length.get();
                    }
                }
            }
        } else {
            synchronized (lock) {
                // Drains every queued source. For each one, the first Content-Length value is
                // added to the running total; for example, sources reporting 1000 and 2500 add
                // 3500. A missing or unparsable header adds 0.
                while (!pendingSources.isEmpty()) {
                    long position = contentLength;
                    long length = 0L;
                    Map<String, List<String>> headers = pendingSources.remove(NO_OP).getHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                            if (entry != null) {
                                try {
                                    // The header name is matched case-insensitively and only the
                                    // first value of the list is used; the loop stops at the first
                                    // entry that parses.
                                    if (entry.getKey() != null && ParcelReader.matchesIgnoreCase("content-length", entry.getKey()) && entry.getValue() != null && entry.getValue().get(NO_OP) != null) {
                                        length = Long.parseLong(entry.getValue().get(NO_OP));
                                        break;
                                    }
                                } catch (NumberFormatException e) {
                                }
                            }
                        }
                    }

                    contentLength = position + length;
                }
            }

            result = contentLength;
        }

        return result;
    }

    @Override
    public final int getState() {
        // Requires that release has not run, since player is used without a check.
        return player.getPlaybackState();
    }

    @Override
    public final int getVideoWidth() {
        // Returns the summed load counts from onLoadStarted, not a pixel width.
        return loadCount;
    }

    @Override
    public final long getBufferedPosition() {
        AudioVideoPlayer current = player;
        current.verifyPlaybackThread();
        // Returns the internal player's duration in milliseconds.
        return current.internalPlayer.getDurationMs();
    }

    @Override
    public final long getTotalBytes() {
        // Returns the player's total buffered duration.
        return player.getTotalBufferedDuration();
    }

    @Override
    public final long getBufferedDuration() {
        // Returns the same network byte total that getPosition reports when no cache is loaded.
        return bytesLoaded;
    }

    @Override
    public final long getCurrentTime() {
        AudioVideoPlayer current = player;
        current.verifyPlaybackThread();
        PlayerCore core = current.internalPlayer;
        long result;
        // During an ad, the result is the buffered position when the loading period is the playing
        // one, and the duration otherwise. With an empty timeline, the masked window position is
        // used.
        if (core.isPlayingAd()) {
            PlaybackInfo state = core.playbackInfo;
            result = state.loadingPeriodId.equals(state.periodId) ? TimeUtil.usToMs(core.playbackInfo.bufferedPositionUs) : core.getDurationMs();
        } else if (core.playbackInfo.timeline.isEmpty()) {
            result = core.maskingWindowPositionMs;
        } else {
            PlaybackInfo state = core.playbackInfo;
            long loadingSequence = state.loadingPeriodId.windowSequenceNumber;
            long playingSequence = state.periodId.windowSequenceNumber;
            long positionUs = 0L;
            // When a later window is already loading, the result is the whole current window's
            // duration.
            if (loadingSequence != playingSequence) {
                result = TimeUtil.usToMs(state.timeline.getWindow(core.getWindowIndex(), core.window, 0L).durationUs);
            } else {
                long bufferedUs = state.bufferedPositionUs;
                // When the loading period is an ad, positionUs stays 0, so the result is 0;
                // otherwise it is the buffered position converted to milliseconds.
                if (core.playbackInfo.loadingPeriodId.isAd()) {
                    PlaybackInfo adState = core.playbackInfo;
                    adState.timeline.getPeriodByUid(adState.loadingPeriodId.periodUid, core.period).getAdGroupTimeUs(core.playbackInfo.loadingPeriodId.adGroupIndex);
                } else {
                    positionUs = bufferedUs;
                }

                PlaybackInfo latest = core.playbackInfo;
                core.toWindowPositionMs(latest.timeline, latest.loadingPeriodId, positionUs);
                result = TimeUtil.usToMs(positionUs);
            }
        }
        return result;
    }

    @Override
    public final void onEventWithCode(DataSource3 source, DataSpec2 spec, boolean isNetwork, int bytes) {
        // Adds each transfer's byte count. Transfer errors and stops below are ignored, so the
        // counters only grow.
        bytesLoaded += bytes;
    }

    @Override
    public final void onError(DataSource3 source, DataSpec2 spec, boolean isNetwork) {
    }

    @Override
    public final void onStop(DataSource3 source, DataSpec2 spec, boolean isNetwork) {
    }

    @Override
    public final void onLoadStarted(RequestSignature adContext, int count, long elapsedMs) {
        // Adds up the load counts that getVideoWidth reports.
        loadCount += count;
    }

    @Override
    public final void onLoadCompleted(RequestSignature adContext, LoadEvent event) {
        PlaybackListener current = this.listener;
        if (current != null) {
            // Forwards the event's width and height to the listener.
            current.onDimensionsChanged(event.width, event.height);
        }
    }

    @Override
    public final void onLoadError(RequestSignature adContext, DownloadRequest loadInfo, LoadResponse loadData, IOException error, boolean wasCanceled) {
        PlaybackListener current = this.listener;
        if (current != null) {
            // Load exceptions are reported as errors unless the options mark them as non-fatal, in
            // which case they become warnings.
            if (!this.config.treatLoadExceptionAsNonFatal) {
                current.onError("onLoadException", error);
                return;
            }
            current.onWarning("onLoadError", error);
        }
    }

    @Override
    public final void onStart(DataSource3 source, DataSpec2 spec, boolean isNetwork) {
        // Header-bearing sources are queued for getLatency. The return inside the lock keeps such
        // a source from also being checked as a cache source.
        if (source instanceof TagMapProvider) {
            synchronized (lock) {
                pendingSources.add((TagMapProvider) source);
                return;
            }
        }
        if (source instanceof GcacheSource) {
            // The most recent cache source replaces any earlier one, and the cache-based getters
            // then read it.
            cacheSource = (GcacheSource) source;
            AdContainer container = eventListenerRef.get();
            // Cache hit and download metrics are posted on the main thread only when the metadata
            // flag is on, the container is still alive and the source has metrics enabled.
            if (AppSettings2.instance.flags.get(ConfigKeys.METADATA_EVENTS)
                    && container != null
                    && cacheSource.metricsEnabled) {

                HashMap<String, String> values = new HashMap<>();
                values.put("gcacheHit", String.valueOf(cacheSource.store));
                values.put("gcacheDownloaded", String.valueOf(cacheSource.downloaded));

                Clock.mainHandler.post(new GcacheInfoNotifier(container, values));
            }
        }
    }

    @Override
    public final void onRenderedFirstFrame(RequestSignature adContext, Object surface, long renderTimeMs) {
        PlaybackListener current = listener;
        if (current != null) {
            current.onPlayerReady();
        }
    }

    @Override
    public final void onPlaybackStateChanged(RequestSignature adContext, int state) {
        PlaybackListener current = this.listener;
        if (current != null) {
            current.onStateChanged(state);
        }
    }

    @Override
    public final void onAudioInputFormatChanged(RequestSignature adContext, MediaFormat2 format, DecoderReuseInfo property) {
        SdkEventSink sink = eventListenerRef.get();
        // A metadata event with the container, sample and codec strings is sent only when the flag
        // is on, the sink is alive and the format is non-null.
        if (AppSettings2.instance.flags.get(ConfigKeys.METADATA_EVENTS)
                && sink != null && format != null) {

            HashMap<String, String> values = new HashMap<>();
            values.put("audioMime", format.containerMimeType);
            values.put("audioSampleMime", format.sampleMimeType);
            values.put("audioCodec", format.codecs);
            sink.sendEvent("onMetadataEvent", values);
        }
    }

    @Override
    public final void onVideoInputFormatChanged(RequestSignature adContext, MediaFormat2 format, DecoderReuseInfo property) {
        SdkEventSink sink = eventListenerRef.get();
        if (AppSettings2.instance.flags.get(ConfigKeys.METADATA_EVENTS)
                && sink != null && format != null) {

            HashMap<String, String> values = new HashMap<>();
            values.put("frameRate", String.valueOf(format.frameRate));
            values.put("bitRate", String.valueOf(format.bitrate));
            // The resolution is formatted as width x height; for example, 1280 and 720 give
            // "1280x720".
            values.put("resolution", format.width + "x" + format.height);
            values.put("videoMime", format.containerMimeType);
            values.put("videoSampleMime", format.sampleMimeType);
            values.put("videoCodec", format.codecs);
            sink.sendEvent("onMetadataEvent", values);
        }
    }

    @Override
    public final void onPlayerError(RequestSignature adContext, CodedException error) {
        PlaybackListener current = this.listener;
        if (current != null) {
            // Player errors reach the listener as warnings, not errors.
            current.onWarning("onPlayerError", error);
        }
    }

    @Override
    public final void finalize() {
        // Balances the increment made in the constructor.
        activeCount.decrementAndGet();
        if (LogUtil.isVerboseEnabled()) {
            LogUtil.logVerbose("OfficialSimpleExoPlayerAdapter finalize " + toString());
        }
    }

    public final boolean isCacheLoaded() {
        // True only once onStart has recorded a cache source whose loaded flag is set.
        return cacheSource != null && cacheSource.cacheLoaded;
    }

    public final MediaSourceImpl createMediaSource(Uri uri) {
        // Builds a media entry with an empty id and default clipping, live and message settings,
        // plus URI info with empty stream-key and subtitle lists. A null URI makes the uriInfo
        // check throw.
        ReadOnlyIterator<Object> emptyIterator = ImmutableList.EMPTY;
        ImmutableList<Object> emptyList = RegularImmutableList.EMPTY;
        List<Object> streamKeys = Collections.emptyList();
        List<Object> subtitles = Collections.emptyList();
        MediaUriInfo uriInfo = uri != null ? new MediaUriInfo(uri, streamKeys, subtitles) : null;
        MediaEntry entry = new MediaEntry("", new ClippingInfo(), uriInfo, new LiveInfo(), MessageOptions.DEFAULT);
        ProgressiveSourceFactory factory = mediaSourceFactory;
        // The factory is shared, so each call overwrites its target buffer size with the
        // configured load-check interval before the source is built.
        factory.targetBufferBytes = config.loadCheckIntervalBytes;
        Objects.requireNonNull(entry.uriInfo);
        return new MediaSourceImpl(entry, factory.upstreamFactory, factory.bufferedSource, Defaults.DEFAULT, factory.sampleQueue, factory.targetBufferBytes);
    }

}
