/*
 * Client-side player object that sets up its state with default values and creates an
 * InternalPlayer, which receives the renderers, track selector, load control, a StateHandler for
 * events and a shared position object. sendMessages posts a batch of messages as message 11
 * without waiting, and sendMessagesAndWait posts the same way but blocks until the internal
 * player's processed count passes that batch. Both ignore calls after release and count each post
 * in pendingMessageCount.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StreamRequest {
    public final Handler eventHandler;
    public int repeatMode;

    public boolean isLoading;
    public boolean playWhenReady;
    public int playbackState;

    public final InternalPlayer internalPlayer;
    public int pendingPrepareCount;
    /** Seeks sent to the playback thread that it has not acknowledged yet. */
    public int pendingUpdates;
    /** Whether a track selection has arrived since the last prepare. */
    public boolean prepared;
    public final TrackStateHolder trackSelector;
    public Object manifest;
    public final CopyOnWriteArraySet<PlayerListener> listeners;
    public EntityKey playbackParameters;
    public Scale seekParameters;
    public SlotTable playbackInfo;

    public final SlotTable emptyTrackSelection;
    public final MediaRenderer[] renderers;
    public final TimedEntry period;
    public final TimestampHolder window;
    public long startPositionUs;
    public boolean released;
    public Timeline timeline;
    public TimestampedValue2 currentPosition;

    @SuppressLint({"HandlerLeak"}) public StreamRequest(MediaRenderer[] mediaRendererArr, TrackStateHolder trackSelector, LoadControl loadControl, byte[] unused) {
        String str = Equality.identifier;
        // The builder capacity is the identifier's length plus the 26 fixed characters around it;
        // String.valueOf makes a null identifier print as "null".
        Log.i("ExoPlayerImpl", new StringBuilder(String.valueOf(str).length() + 26).append("Init ExoPlayerLib/2.4.2 [").append(str).append("]").toString());
        this.renderers = mediaRendererArr;
        Objects.requireNonNull(trackSelector);
        this.trackSelector = trackSelector;
        this.released = false;
        this.repeatMode = 1;
        this.listeners = new CopyOnWriteArraySet<>();
        this.emptyTrackSelection = new SlotTable(new TrackSubset[2]);
        this.timeline = Timeline.EMPTY;
        this.window = new TimestampHolder();
        this.period = new TimedEntry();
        this.playbackParameters = EntityKey.EMPTY;
        this.playbackInfo = this.emptyTrackSelection;
        this.seekParameters = Scale.IDENTITY;
        // Falls back to the main looper so that a player built on a thread without a Looper still
        // gets a handler, and events are then delivered on the main thread.
        Looper myLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.eventHandler = new StateHandler(this, myLooper);
        this.currentPosition = new TimestampedValue2(0, 0L);
        // currentPosition is passed by reference, so the internal player and this object share one
        // instance.
        this.internalPlayer = new InternalPlayer(mediaRendererArr, trackSelector, loadControl, this.released, this.eventHandler, this.currentPosition, this);
    }

    public final void sendMessages(TripleHolder... messageArr) {
        InternalPlayer internalPlayer = this.internalPlayer;
        if (internalPlayer.isReleased) {
            Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            return;
        }
        internalPlayer.pendingMessageCount++;
        internalPlayer.handler.obtainMessage(11, messageArr).sendToTarget();
    }

    /**
     * Returns 0 on both paths; only when the timeline is non-empty and no prepare is pending does
     * it first fill this.period for currentPosition.index.
     */
    public final int getCurrentWindowIndex() {
        if (this.timeline.isEmpty() || this.pendingPrepareCount > 0) {
            return 0;
        }
        this.timeline.getPeriod(this.currentPosition.index, this.period, false);
        return 0;
    }

    public final void sendMessagesAndWait(TripleHolder... messageArr) {
        InternalPlayer internalPlayer = this.internalPlayer;
        synchronized (internalPlayer) {
            if (internalPlayer.isReleased) {
                Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                return;
            }
            // The old count is this batch's sequence number. For example, if it is 4, the caller
            // waits until processedMessageCount reaches at least 5. The wait sits in a loop so any
            // wakeup rechecks the count.
            int i = internalPlayer.pendingMessageCount;
            internalPlayer.pendingMessageCount = i + 1;
            internalPlayer.handler.obtainMessage(11, messageArr).sendToTarget();
            while (internalPlayer.processedMessageCount <= i) {
                try {
                    internalPlayer.wait();
                } catch (InterruptedException unused) {
                    // Restores the interrupt flag but keeps waiting, so an interrupt does not end
                    // the wait early.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
