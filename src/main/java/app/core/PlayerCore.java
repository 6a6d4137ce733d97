/*
 * Keeps the player state seen on the application thread and turns calls into messages for a
 * PlaybackThreadController. A command such as seekTo or stopInternal builds a new PlaybackInfo at
 * once (masking) and raises pendingOperationAcks. It then posts a message to the playback thread's
 * handler and publishes the masked state through updatePlaybackInfo. updatePlaybackInfo subtracts
 * acknowledged commands and tells analytics of state changes. While the timeline is empty,
 * maskingWindowIndex and maskingWindowPositionMs take the place of the window and position the
 * timeline cannot give. Window, position and duration reads all go through playbackInfo and the
 * shared window and period objects.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The player's state on the application thread: the playlist, the playback state it last
 * published and the playback thread it sends its commands to. Changes are published at once, masked
 * until the playback thread confirms them.
 */
public final class PlayerCore {
    public final Renderer2[] renderers;
    public final TrackStateHolder trackSelector;
    public final Marker11 mediaSourceFactory;
    public final Tracker2 loadControl;
    public final Marker16 bandwidthMeter;
    public final AnalyticsCollector analyticsCollector;
    /** Whether playlist items are prepared only once they are played. */
    public final boolean useLazyPreparation;
    public final TimeRange seekParameters;
    public final BackoffStrategy livePlaybackSpeedControl;
    public final boolean pauseAtEndOfMediaItems;
    public final NoOpHolder2 clock;
    /** The looper of the thread the player is used on. */
    public final Looper playbackLooper;
    public final Player wrappingPlayer;
    public final EqualityWrapper permanentCommands;
    public final PlaybackThreadController internalPlayer;
    /** The handler on the application thread. */
    public final HandlerMessenger playbackHandler;
    public final EventDispatcher7<PlayerEventListener> listeners;
    public final List<SourceInfo> mediaSourceHolders = new ArrayList<>();
    /**
     * Starts with no indices and a fresh Random.
     */
    public IndexShuffle shuffleOrder = new IndexShuffle(new int[0], new Random());
    /**
     * window and period are filled in place by every timeline lookup below, so a value read from
     * them must be used before the next lookup.
     */
    public final Window2 window = new Window2();
    public final Period period = new Period();
    /**
     * Published by updatePlaybackInfo; getters read the masked state even before the playback
     * thread has confirmed a command.
     */
    public PlaybackInfo playbackInfo;
    /** Commands sent to the playback thread and not yet confirmed by it. */
    public int pendingOperationAcks;
    public int repeatMode;
    /** The window and position shown while the timeline is empty. */
    public int maskingWindowIndex = -1;
    /**
     * Milliseconds; getPeriodPositionOrMask stores 0 here instead of an unset position.
     */
    public long maskingWindowPositionMs;

    /**
     * Builds the initial state: an empty timeline, one fresh period id used as both playing and
     * loading id, an unset requested content position, and state 1, which isPlaybackIdle treats as
     * idle.
     */
    public PlayerCore(Renderer2[] renderers, TrackStateHolder trackSelector, Marker11 mediaSourceFactory,
            Tracker2 loadControl, Marker16 bandwidthMeter, AnalyticsCollector analyticsCollector,
            boolean useLazyPreparation, TimeRange seekParameters, BackoffStrategy livePlaybackSpeedControl,
            boolean pauseAtEndOfMediaItems, NoOpHolder2 clock, Looper applicationLooper, Player wrappingPlayer,
            EqualityWrapper permanentCommands, HandlerThread playbackThread) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.mediaSourceFactory = mediaSourceFactory;
        this.loadControl = loadControl;
        this.bandwidthMeter = bandwidthMeter;
        this.analyticsCollector = analyticsCollector;
        this.useLazyPreparation = useLazyPreparation;
        this.seekParameters = seekParameters;
        this.livePlaybackSpeedControl = livePlaybackSpeedControl;
        this.pauseAtEndOfMediaItems = pauseAtEndOfMediaItems;
        this.clock = clock;
        this.playbackLooper = applicationLooper;
        this.wrappingPlayer = wrappingPlayer;
        this.permanentCommands = permanentCommands;
        this.playbackHandler = new HandlerMessenger(new Handler(applicationLooper));
        this.listeners = new EventDispatcher7<>(null);
        PlaybackInfo initial = new PlaybackInfo();
        initial.timeline = Timeline2.EMPTY;
        initial.periodId = new RetainedValue(new Object());
        initial.loadingPeriodId = initial.periodId;
        initial.requestedContentPositionUs = TimeUtil.TIME_UNSET;
        initial.state = 1;
        this.playbackInfo = initial;
        analyticsCollector.player = wrappingPlayer;
        // A new playback thread is created only when the caller passes none.
        this.internalPlayer = new PlaybackThreadController(
                playbackThread != null ? playbackThread : new HandlerThread("ExoPlayer:Playback", -16));
        // The track selector's callback is the playback thread controller, not this object.
        trackSelector.callback = internalPlayer;
    }

    /** A message to the given target, delivered on the playback thread. */
    public PlayerMessage createMessage(MessageTarget target) {
        PlayerMessage message = new PlayerMessage(target);
        // send posts through sender's handler, so messages built here can be sent; a message built
        // without a sender cannot.
        message.sender = internalPlayer;
        return message;
    }

    public int getPlaybackState() {
        return playbackInfo.state;
    }

    /** Whether the player is idle. */
    public boolean isPlaybackIdle() {
        return playbackInfo.state == 1;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isPlayingAd() {
        return playbackInfo.periodId.isAd();
    }

    /** The window being played, or -1 while the timeline is empty and no window was asked for. */
    public int getWindowIndexInternal() {
        // An empty timeline has no period to look up, so the masked index is returned; it is -1
        // until a seek or mask sets it.
        if (playbackInfo.timeline.isEmpty()) {
            return maskingWindowIndex;
        }
        // Resolves the current period by uid; this overwrites the shared period object.
        return playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period).windowIndex;
    }

    public int getCurrentWindowIndex() {
        int windowIndex = getWindowIndexInternal();
        // Maps -1 to 0, so callers always get a usable index, for example on an empty timeline
        // before any seek.
        return windowIndex == -1 ? 0 : windowIndex;
    }

    public int getWindowIndex() {
        return getCurrentWindowIndex();
    }

    /** The position in the given state, in microseconds. */
    public long getCurrentPositionUs(PlaybackInfo info) {
        // With an empty timeline the masked millisecond position is converted, because the state's
        // own position does not apply.
        if (info.timeline.isEmpty()) {
            return TimeUtil.msToUs(maskingWindowPositionMs);
        }
        return info.positionUs;
    }

    /** The playback position, in milliseconds. */
    public long getPositionMs() {
        return TimeUtil.usToMs(getCurrentPositionUs(playbackInfo));
    }

    /** The content position: where content resumes while an ad plays, else the playback position. */
    public long getContentPosition() {
        // Both checks are needed: an ad with TIME_UNSET as its requested content position falls
        // back to the ad's playback position.
        if (isPlayingAd() && playbackInfo.requestedContentPositionUs != TimeUtil.TIME_UNSET) {
            return TimeUtil.usToMs(playbackInfo.requestedContentPositionUs);
        }
        return getPositionMs();
    }

    /** The duration of the ad or window being played, in milliseconds, or unset when not known. */
    public long getDurationMs() {
        Timeline2 timeline = playbackInfo.timeline;
        if (timeline.isEmpty()) {
            return TimeUtil.TIME_UNSET;
        }
        if (isPlayingAd()) {
            RetainedValue periodId = playbackInfo.periodId;
            // Fills the shared period so that the ad duration can be read for the ad group and the
            // index in the period id.
            timeline.getPeriodByUid(periodId.periodUid, period);
            return TimeUtil.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup));
        }
        // Content duration comes from the current window, fetched with a default-position
        // projection of 0.
        return TimeUtil.usToMs(timeline.getWindow(getCurrentWindowIndex(), window, 0L).durationUs);
    }

    public long getDuration() {
        return getDurationMs();
    }

    /** How much of the duration is buffered, from 0 to 100. */
    public int getBufferedPercentage() {
        long bufferedMs = TimeUtil.usToMs(playbackInfo.bufferedPositionUs);
        long durationMs = getDurationMs();
        // An unknown buffered position or duration reports 0 rather than guessing.
        if (bufferedMs == TimeUtil.TIME_UNSET || durationMs == TimeUtil.TIME_UNSET) {
            return 0;
        }
        // A zero duration counts as fully buffered, which also keeps the division below from
        // dividing by zero.
        if (durationMs == 0) {
            return 100;
        }
        // The ratio is clamped to 0..100; 30000 ms buffered of 120000 ms gives 25, and a buffered
        // position past the duration gives 100.
        return (int) Math.max(0, Math.min(100, bufferedMs * 100 / durationMs));
    }

    /** The position in the period's window, in milliseconds. */
    public long toWindowPositionMs(Timeline2 timeline, RetainedValue periodId, long positionUs) {
        timeline.getPeriodByUid(periodId.periodUid, period);
        return TimeUtil.usToMs(positionUs);
    }

    /**
     * The period position of the given window position. For an empty timeline the window and
     * position are kept as the masking values and null is returned.
     */
    public Pair<Object, Long> getPeriodPositionOrMask(Timeline2 timeline, int windowIndex, long windowPositionMs) {
        // With nothing to resolve, the requested window and position are remembered for the
        // getters. An unset position becomes 0, and null tells maskTimelineAndPosition to use
        // these masked values.
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            maskingWindowPositionMs = windowPositionMs == TimeUtil.TIME_UNSET ? 0L : windowPositionMs;
            return null;
        }
        // An index of -1 or one past the end falls back to getFirstWindowIndex(false) at the
        // default position, which is signalled by TIME_UNSET.
        if (windowIndex == -1 || windowIndex >= timeline.getWindowCount()) {
            windowIndex = timeline.getFirstWindowIndex(false);
            windowPositionMs = TimeUtil.TIME_UNSET;
        }
        // window and period are the shared objects, overwritten by this lookup.
        return timeline.getPeriodPosition(window, period, windowIndex, TimeUtil.msToUs(windowPositionMs));
    }

    /** The given state moved to the timeline and period position; a null position masks an empty timeline. */
    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, Timeline2 timeline, Pair<Object, Long> periodPosition) {
        // Starts from withState with the unchanged state, then overwrites the timeline, ids and
        // positions below.
        PlaybackInfo masked = info.withState(info.state);
        masked.timeline = timeline;
        long positionUs;
        // A null position (empty timeline) gets a fresh period uid that matches no period,
        // together with the masked window position.
        if (periodPosition == null) {
            masked.periodId = new RetainedValue(new Object());
            positionUs = TimeUtil.msToUs(maskingWindowPositionMs);
        } else {
            masked.periodId = new RetainedValue(periodPosition.first);
            positionUs = periodPosition.second;
        }
        // The loading, requested and buffered positions all collapse to the new position, and the
        // total buffered duration is zeroed, so no buffer from the old position carries over.
        masked.loadingPeriodId = masked.periodId;
        masked.positionUs = positionUs;
        masked.requestedContentPositionUs = positionUs;
        masked.bufferedPositionUs = positionUs;
        masked.totalBufferedDurationUs = 0L;
        return masked;
    }

    /**
     * Publishes a new playback state: the confirmed commands are taken off the pending count and
     * the analytics listeners hear of a state change.
     */
    public void updatePlaybackInfo(PlaybackInfo newInfo, int operationAcks, int timelineChangeReason,
            boolean positionDiscontinuity, boolean mediaItemTransitioned, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int mediaItemTransitionReason) {
        PlaybackInfo previous = playbackInfo;
        playbackInfo = newInfo;
        // Commands acknowledged by this update are removed from the count. seekTo and stopInternal
        // pass 0, so their commands stay counted until an update with a nonzero count arrives.
        pendingOperationAcks -= operationAcks;
        // Only an actual change of state reaches analytics; a seek from state 2 masks state 2
        // again and reports nothing.
        if (previous.state != newInfo.state) {
            analyticsCollector.onPlaybackStateChanged(newInfo.state);
        }
        // flush runs after playbackInfo is replaced, so anything it delivers sees the new state.
        listeners.flush();
    }

    /** Moves to the given window and position; the playback thread is told to seek. */
    public void seekTo(int windowIndex, long positionMs) {
        Timeline2 timeline = playbackInfo.timeline;
        // Negative indices always throw. An index past the end is accepted only while the timeline
        // is empty, where it becomes the masked window.
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new InvalidSeekException(timeline);
        }
        // The count is raised first and lowered again on the ad path, so an ignored seek leaves
        // pendingOperationAcks unchanged.
        pendingOperationAcks++;
        if (isPlayingAd()) {
            AppUtils.logWarning("ExoPlayerImpl", "seekTo ignored because an ad is playing", null);
            pendingOperationAcks--;
            return;
        }
        // Idle (1) stays idle; any other state is masked as 2.
        int state = playbackInfo.state != 1 ? 2 : 1;
        // Read before masking, because the masking below can change which window is current.
        int oldWindowIndex = getCurrentWindowIndex();
        // getPeriodPositionOrMask runs first as an argument. On an empty timeline the masking
        // fields are therefore already updated when maskTimelineAndPosition reads
        // maskingWindowPositionMs.
        PlaybackInfo newInfo = maskTimelineAndPosition(playbackInfo.withState(state), timeline,
                getPeriodPositionOrMask(timeline, windowIndex, positionMs));
        // The playback thread gets the requested window index and position in microseconds, not
        // the resolved period position.
        internalPlayer.handler.obtainMessage(3, Pair.create(windowIndex, TimeUtil.msToUs(positionMs))).sendToTarget();
        // Published with 0 acknowledgements, so the seek stays counted in pendingOperationAcks.
        updatePlaybackInfo(newInfo, 0, 1, true, true, 1, getCurrentPositionUs(newInfo), oldWindowIndex);
    }

    /** Stops playback; the player goes idle, with the given error if any. */
    public void stopInternal(boolean reset, CodedException error) {
        // The loading period is reset to the playing one and the buffer is dropped before the
        // state becomes idle (1).
        PlaybackInfo newInfo = playbackInfo.withLoadingPeriodId(playbackInfo.periodId);
        newInfo.bufferedPositionUs = newInfo.positionUs;
        newInfo.totalBufferedDurationUs = 0L;
        newInfo = newInfo.withState(1);
        // A null error skips withError.
        if (error != null) {
            newInfo = newInfo.withError(error);
        }
        // As in seekTo, the command is counted as pending before it is posted, and the idle state
        // is published with 0 acknowledgements.
        pendingOperationAcks++;
        internalPlayer.handler.obtainEmptyMessage(6).sendToTarget();
        updatePlaybackInfo(newInfo, 0, 1, false, false, 4, TimeUtil.TIME_UNSET, -1);
    }

    public void stop(boolean reset, CodedException error) {
        stopInternal(reset, error);
    }
}
