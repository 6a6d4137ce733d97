/*
 * Wraps a copied prefix array so it can key hash maps by content. Two keys built from separate
 * arrays holding the same bytes are equal and have the same hash.
 */
package app.core;

import java.util.Arrays;

/**
 * The output prefix of a key, as a map key: equal when the prefix bytes are equal.
 */
public final class PrimitiveKey {
    public final byte[] prefix;

    public PrimitiveKey(byte[] prefix) {
        this.prefix = Arrays.copyOf(prefix, prefix.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrimitiveKey && Arrays.equals(prefix, ((PrimitiveKey) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
