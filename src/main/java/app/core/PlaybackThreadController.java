/*
 * Messages arrive on the handler's looper, and handleMessage runs them one at a time on the
 * playback thread. Message 14 carries a PlayerMessage to deliver. Message 7 marks the controller
 * released and stops the thread's looper. released is written under this object's monitor, and
 * notifyAll wakes threads waiting on that monitor.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Runs the player on its own playback thread; other threads reach it through its handler's
 * messages. It delivers player messages to their targets (14) and releases the thread (7).
 */
public class PlaybackThreadController implements TrackSelectionCallback {
    public final HandlerMessenger handler;
    /** The thread playback runs on. */
    public Thread playbackThread;
    /** Set once the playback thread has released its resources. */
    public boolean released;

    public PlaybackThreadController(HandlerMessenger handler) {
        this.handler = handler;
    }

    /** Starts a playback thread of its own. */
    public PlaybackThreadController(HandlerThread thread) {
        // The thread must be started before getLooper, because a HandlerThread has no looper until
        // it runs.
        thread.start();
        this.playbackThread = thread;
        // The handler's callback is handleMessage, so every message sent through handler is
        // handled here on the playback thread.
        this.handler = new HandlerMessenger(new Handler(thread.getLooper(), this::handleMessage));
    }

    /** Hands the message's type and payload to its target. */
    public static void deliver(PlayerMessage message) throws WrappedException2 {
        // The target's handleMessage may throw WrappedException2, which the caller handles.
        message.target.handleMessage(message.type, message.payload);
    }

    /** Handles one message on the playback thread. */
    public boolean handleMessage(Message msg) {
        if (msg.what == 14) {
            PlayerMessage message = (PlayerMessage) msg.obj;
            try {
                deliver(message);
            } catch (WrappedException2 e) {
                AppUtils.logWarning("ExoPlayerImplInternal", "Message delivery failed", e);
            }
            // The message is marked delivered even when a WrappedException2 was caught, so it
            // never stays pending after a failure.
            message.markDelivered();
        } else if (msg.what == 7) {
            // released is set and waiters are woken under the same monitor, so a thread waiting on
            // this object sees the flag once it wakes.
            synchronized (this) {
                released = true;
                notifyAll();
            }
            ((HandlerThread) playbackThread).quit();
        }
        // Returning true tells Handler that the message was handled, so it is not passed on,
        // including message types not listed here.
        return true;
    }
}
