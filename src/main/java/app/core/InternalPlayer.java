/*
 * Runs player work on its own audio-priority thread. The handler built in the constructor feeds
 * each message to handleMessage, which handles message 11 by passing a batch of messages to their
 * targets and message 6 by marking the player released. Both paths end in notifyAll on this
 * object, so threads waiting on it wake and can read processedMessageCount or isReleased. Errors
 * from a batch go back through eventHandler.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

/**
 * The playback thread side of the player: it runs the messages the client side sends on its own
 * thread and counts every batch it finishes, so a client can wait for a batch to be run.
 */
public final class InternalPlayer implements Handler.Callback, TrackSelectionCallback {
    public final MediaRenderer[] renderers;
    public final TrackStateHolder trackSelector;
    public final LoadControl loadControl;
    public final Handler eventHandler;
    public final TimestampedValue2 playbackInfo;
    public final StreamRequest player;
    public final HandlerThread internalPlaybackThread;
    public final Handler handler;
    public boolean playWhenReady;
    public boolean isReleased;
    public int pendingMessageCount;
    /**
     * Raised once per finished batch, under this object's lock.
     */
    public int processedMessageCount;
    /** Settings the player's owner sets for this player: a feature switch, the buffer size and the loading priority. */
    public boolean featureEnabled;
    public int bufferSize;
    public int priority;

    public InternalPlayer(MediaRenderer[] renderers, TrackStateHolder trackSelector, LoadControl loadControl,
            boolean playWhenReady, Handler eventHandler, TimestampedValue2 playbackInfo, StreamRequest player) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.playWhenReady = playWhenReady;
        this.eventHandler = eventHandler;
        this.playbackInfo = playbackInfo;
        this.player = player;
        // Messages run on a thread of audio priority, with this object as the handler's callback.
        this.internalPlaybackThread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        internalPlaybackThread.start();
        // getLooper needs the thread started above; this handler delivers messages to
        // handleMessage on that thread.
        this.handler = new Handler(internalPlaybackThread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 6) {
            // Release: marks the player released and wakes the client waiting for it.
            synchronized (this) {
                isReleased = true;
                notifyAll();
            }
            return true;
        }
        if (msg.what != 11) {
            // Returning false for other codes leaves them unhandled by this callback.
            return false;
        }
        try {
            sendMessagesInternal((TripleHolder[]) msg.obj);
        } catch (WrappedException2 e) {
            // Message 8 reports the error to the client side's listeners.
            eventHandler.obtainMessage(8, e).sendToTarget();
        }
        return true;
    }

    /** Hands each message to its target, then counts the batch and wakes every waiting client. */
    private void sendMessagesInternal(TripleHolder[] messages) throws WrappedException2 {
        try {
            for (TripleHolder message : messages) {
                // A target that throws stops the rest of the batch, but the finally block still
                // counts it.
                message.context.handleMessage(message.code, message.payload);
            }
        } finally {
            synchronized (this) {
                // Counted even on failure, so a client waiting for this batch's number is always
                // woken.
                processedMessageCount++;
                notifyAll();
            }
        }
    }
}
