/*
 * Helpers that fold components into an int hash with the usual multiply-by-31 scheme. Call mix
 * once per component, then finish with the count.
 */
package app.core;

import java.util.Objects;

/**
 * Builds hash codes of composite keys one component at a time.
 */
public final class KeyComparables {
    private KeyComparables() {
    }

    /** Mixes one more component, which may be null, into the hash so far. */
    public static int mix(int hash, Object component) {
        // A null component adds 0. For example, mix(1, "a") is 1*31+97 = 128, and finish(128, 1)
        // is 128*31+1 = 3969. Overflow wraps silently.
        return hash * 31 + Objects.hashCode(component);
    }

    /** Ends a hash with the number of components mixed in. */
    public static int finish(int hash, int count) {
        return hash * 31 + count;
    }
}
