/*
 * Keeps the pending queue and its consumer together. The queue is final and starts empty, and
 * ArrayDeque refuses null items, so nothing null can be queued.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

/**
 * A queue of pending items and the consumer a {@link QueueDrainer} hands them to.
 */
public class DrainOwner {
    public final Queue<Object> pending = new ArrayDeque<>();
    public final Consumer<Object> consumer;

    public DrainOwner(Consumer<Object> consumer) {
        this.consumer = consumer;
    }
}
