/*
 * Carries a target, a type and a payload. PlayerCore.createMessage sets sender, and send posts the
 * message once to that sender's handler. Whoever delivers it calls markDelivered, which wakes any
 * thread in blockUntilDelivered. sent and delivered only ever change from false to true.
 */
package app.core;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

/**
 * A message for the player to deliver to a target: the message type and its payload. Once sent it
 * is handed to the target on the playback thread.
 */
public final class PlayerMessage {
    /** How long blockUntilDelivered waits. */
    public static final long DELIVERY_TIMEOUT_MS = 2000L;

    public final MessageTarget target;
    public int type;
    public Object payload;
    /** The playback thread that delivers the message; null for one delivered by its creator. */
    public PlaybackThreadController sender;
    public boolean sent;
    public boolean delivered;

    public PlayerMessage(MessageTarget target) {
        this.target = target;
    }

    /** Sends the message to the playback thread; a message can be sent once. */
    public void send() {
        AppUtils.ensureState(!sent);
        sent = true;
        // Posting needs a non-null sender.
        sender.handler.obtainMessage(14, this).sendToTarget();
    }

    /** Marks the message as delivered and wakes any thread waiting for it. */
    public synchronized void markDelivered() {
        delivered = true;
        notifyAll();
    }

    /** Waits until the target got the message; throws TimeoutException after two seconds. */
    public synchronized void blockUntilDelivered() throws InterruptedException, TimeoutException {
        // A message that was never sent could only time out, so waiting on one is refused.
        AppUtils.ensureState(sent);
        // wait can return early or spuriously, so the remaining time is recomputed from a fixed
        // deadline; if woken after 500 ms, it waits again for about 1500 ms.
        long deadline = SystemClock.elapsedRealtime() + DELIVERY_TIMEOUT_MS;
        long remaining = DELIVERY_TIMEOUT_MS;
        while (!delivered && remaining > 0) {
            wait(remaining);
            remaining = deadline - SystemClock.elapsedRealtime();
        }
        // Checked again because the loop also ends when the time runs out.
        if (!delivered) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }
}
