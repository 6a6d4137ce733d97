/*
 * Wraps a throwable in a weak reference registered with a queue, so the throwable can key a map
 * without being kept alive by it; keys compare by the throwable's identity.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak map key for a throwable: equal to another key holding the same throwable (by identity),
 * with the identity hash taken while the throwable was alive.
 */
public final class WeakKey extends WeakReference<Throwable> {
    public final int hash;

    public WeakKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        // The hash is computed once, while the referent is surely reachable, so hashCode stays the
        // same after the reference is cleared and a queued key still finds its bucket.
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        WeakKey other = (WeakKey) obj;
        // Both the stored hash and the referent must match; the referents are compared with ==,
        // not equals().
        return this.hash == other.hash && get() == other.get();
    }
}
