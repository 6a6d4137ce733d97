/*
 * Key over an array of Resettable elements for use in hash-based collections. The hash is mixed
 * once in the constructor and then cached. equals compares the cached hashes first, then the
 * elements in order via Arrays.equals.
 */
package app.core;

import java.util.Arrays;

public class CompositeKey {
    public final Resettable[] elements;
    public final int hash;

    public CompositeKey(Resettable[] arrresettable) {
        // The array is kept by reference, so changing its contents after construction leaves the
        // cached hash stale.
        this.elements = arrresettable;
        int n = 0;
        int n2 = arrresettable.length;
        for (int i = 0; i < n2; ++i) {
            n = HashMixer.mixObject(n, arrresettable[i]);
        }
        this.hash = HashMixer.finish(n, arrresettable.length);
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (!(object instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey)object;
        if (this.hash != other.hash || !Arrays.equals(this.elements, other.elements)) {
            bl = false;
        }
        return bl;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
