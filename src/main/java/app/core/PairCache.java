/*
 * Holds an ArrayDeque of paired string entries; ArrayDeque does no locking of its own.
 */
package app.core;

import java.util.ArrayDeque;

/**
 * Queue of stored entries, each "first!second"; callers lock on the queue.
 */
public final class PairCache {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
