/*
 * Each reporting method builds an event time from the player's current window and position and
 * stores it in eventContexts under a numeric event flag. It then queues a listener call with the
 * dispatcher and flushes. createContext tags events with the period held in playbackInfo.
 * createEvent tags them with a given period and keeps playbackInfo's as the second one. The player
 * field may be null; then window 0 and position 0 are used.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Collects the player's events for analytics, with the media period queue they refer to, and hands
 * them to its analytics listeners.
 */
public final class AnalyticsCollector {
    /** The player's media period queue as last reported by the playback thread. */
    public final PlaybackInfo2 playbackInfo = new PlaybackInfo2();
    public Player player;
    public final NoOpHolder2 clock;
    /** The analytics listeners. */
    public final EventDispatcher7<SseListener> dispatcher;
    /** The event time of the last event of each kind, by event flag. */
    public final SparseArray<RequestSignature> eventContexts = new SparseArray<>();
    /** The handler listener events are released on. */
    public final HandlerMessenger handler;
    /** Set once a seek has been reported, until the player reports its position again. */
    public boolean seekStarted;

    public AnalyticsCollector(NoOpHolder2 clock) {
        this.clock = clock;
        this.handler = new HandlerMessenger(new Handler(BuildInfo.getLooper()));
        this.dispatcher = new EventDispatcher7<>(null);
    }

    /** Adds an analytics listener. */
    public void addListener(SseListener listener) {
        dispatcher.add(listener);
    }

    /** The event time for an event about the player's current media period. */
    public RequestSignature createContext() {
        long nowMs = SystemClock.elapsedRealtime();
        // Without a player, the event is stamped at window 0, position 0.
        int windowIndex = player != null ? player.getCurrentWindowIndex() : 0;
        // The player reports microseconds, and usToMs converts them for the event time.
        long positionMs = player != null ? TimeUtil.usToMs(player.getCurrentPositionUs()) : 0L;
        RetainedValue periodId = playbackInfo.period;
        // Passes the window, period and position into both argument groups of RequestSignature, so
        // both refer to the same period.
        return new RequestSignature(nowMs, null, windowIndex, periodId, positionMs, null, windowIndex, periodId, positionMs, 0L);
    }

    /** The event time for an event about the given media period, or about no period when it is null. */
    public RequestSignature createEvent(RetainedValue periodId) {
        long nowMs = SystemClock.elapsedRealtime();
        int windowIndex = player != null ? player.getCurrentWindowIndex() : 0;
        long positionMs = player != null ? TimeUtil.usToMs(player.getCurrentPositionUs()) : 0L;
        // Unlike createContext, the first group carries the given period, which may be null, while
        // the second keeps playbackInfo's period.
        return new RequestSignature(nowMs, null, windowIndex, periodId, positionMs, null, windowIndex, playbackInfo.period, positionMs, 0L);
    }

    /** Reports a new volume to the analytics listeners. */
    public void onVolumeChanged(float volume) {
        RequestSignature eventTime = createContext();
        // Storing before queueing keeps the latest event time of each kind in eventContexts,
        // replacing the previous one.
        eventContexts.put(1019, eventTime);
        dispatcher.queueEvent(1019, listener -> listener.onVolumeChanged(eventTime, volume));
        // Queued, then flushed at once, as in each reporting method here.
        dispatcher.flush();
    }

    /** Reports the first frame rendered to the output. */
    public void onRenderedFirstFrame(Object output, long renderTimeMs) {
        RequestSignature eventTime = createContext();
        eventContexts.put(1027, eventTime);
        dispatcher.queueEvent(1027, listener -> listener.onRenderedFirstFrame(eventTime, output, renderTimeMs));
        dispatcher.flush();
    }

    /** Reports a new player state to the analytics listeners. */
    public void onPlaybackStateChanged(int state) {
        RequestSignature eventTime = createContext();
        eventContexts.put(4, eventTime);
        dispatcher.queueEvent(4, listener -> listener.onPlaybackStateChanged(eventTime, state));
        dispatcher.flush();
    }

    /** Reports a new video size to the analytics listeners. */
    public void onVideoSizeChanged(int width, int height) {
        RequestSignature eventTime = createContext();
        eventContexts.put(1028, eventTime);
        // Width and height are passed on inside a LoadEvent.
        dispatcher.queueEvent(1028, listener -> listener.onLoadCompleted(eventTime, new LoadEvent(width, height)));
        dispatcher.flush();
    }
}
