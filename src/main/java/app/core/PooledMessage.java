/*
 * Reusable wrapper around an Android Message. sendToTarget delivers the wrapped message and then
 * recycles the wrapper, which clears its reference and returns it to the shared MessagePool.pool
 * if there is room.
 */
package app.core;

import android.os.Message;

import java.util.List;
import java.util.Objects;

public final class PooledMessage {
    public Message message;

    public PooledMessage() {
    }

    public final void sendToTarget() {
        Message message = this.message;
        // With no message set, this throws NullPointerException before anything is delivered or
        // recycled.
        Objects.requireNonNull(message);
        message.sendToTarget();
        recycle();
    }

    public final void recycle() {
        this.message = null;
        List<PooledMessage> pool = MessagePool.pool;
        synchronized (pool) {
            // The pool is capped at 50 entries, and a wrapper that would go past the cap is simply
            // dropped.
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }

    public PooledMessage(PooledMessageMarker marker) {
    }
}
