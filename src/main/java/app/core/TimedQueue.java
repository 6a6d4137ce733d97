/*
 * Keeps a FIFO queue of timestamped items that expire after maxAgeMillis of wall-clock time, and
 * records drops and takes in a TimingState. Expired items are purged from the head before each
 * poll and size, so both see only fresh items.
 */
package app.core;

import java.util.LinkedList;

public final class TimedQueue {
    public final LinkedList<QueueItem<?, ?>> queue;
    public final int capacity;
    public final int maxAgeMillis;
    public final TimingState stats;

    public TimedQueue(int capacity, int maxAgeMillis) {
        this.queue = new LinkedList<>();
        this.capacity = capacity;
        this.maxAgeMillis = maxAgeMillis;
        this.stats = new TimingState();
    }

    public final void evictExpired() {
        // Stops at the first fresh item, which relies on items being in timestamp order; with
        // maxAge 5000, an item 4999 ms old stays and one 5000 ms old is dropped.
        while (!queue.isEmpty()) {
            QueueItem<?, ?> item = queue.getFirst();
            long age = AppComponents.instance.keyStore.wallClockMillis() - item.timestamp;
            if (age < maxAgeMillis) {
                return;
            }
            stats.bufferCount++;
            stats.lock.count++;
            queue.remove();
        }
    }

    /**
     * Returns null when nothing fresh remains, yet the call still bumps stats.count and lastTime.
     */
    public final QueueItem<?, ?> poll() {
        stats.lastTime = AppComponents.instance.keyStore.wallClockMillis();
        stats.count++;
        evictExpired();

        if (queue.isEmpty()) {
            return null;
        }

        QueueItem<?, ?> item = queue.remove();

        if (item != null) {
            stats.pending++;
            stats.lock.flag = true;
        }

        return item;
    }

    public final int size() {
        evictExpired();
        return queue.size();
    }
}
