/*
 * Gathers key and value pairs into a flat array, key at slot 2i and value at slot 2i+1, growing it
 * as needed, and on build hands the array and the pair count to RegularImmutableMap.
 */
package app.core;

import java.util.Arrays;

/**
 * Collects map entries, in order, as alternating keys and values in one array; build() makes a
 * RegularImmutableMap of them. Null keys and values are refused.
 */
public final class ImmutableMapBuilder {
    public Object[] entries;
    public int size;

    public ImmutableMapBuilder(int initialCapacity) {
        this.entries = new Object[initialCapacity * 2];
    }

    /** Grows by half plus one, or to the next power of two above minCapacity when that is more. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the needed slot count overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Example: old 2 and min 20 give 4 first, which is too small, so highestOneBit(19) is
            // 16 and the result is 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            // Growth past the int range wraps negative; the result is held at MAX_VALUE instead.
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public final ImmutableMapBuilder put(Object key, Object value) {
        // Pair number size needs slots up to (size+1)*2; for example the third pair needs 6 slots.
        int needed = (this.size + 1) * 2;
        if (needed > this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, expandedCapacity(this.entries.length, needed));
        }
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        this.entries[this.size * 2] = key;
        this.entries[this.size * 2 + 1] = value;
        this.size++;
        return this;
    }

    public final ImmutableMap build() {
        return RegularImmutableMap.create(this.size, this.entries);
    }
}
