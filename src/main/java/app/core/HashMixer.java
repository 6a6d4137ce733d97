/*
 * Hashes a sequence by feeding each value through mixInt and ending with finish, as hashArray
 * does. join is separate and only builds text.
 */
package app.core;

import java.util.Iterator;

/**
 * MurmurHash3 (32-bit) steps for building hash codes from ints and objects: start from a seed,
 * mix in each value, then finish with the number of values mixed. Also joins values into text
 * for the printed forms of the grammar's expressions.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixInt(int hash, int value) {
        // One MurmurHash3 block step: the value is scrambled with the two constants and a rotate,
        // then folded into the running hash.
        int k = value * 0xCC9E2D51;
        k = Integer.rotateLeft(k, 15) * 0x1B873593;
        hash ^= k;
        return Integer.rotateLeft(hash, 13) * 5 + 0xE6546B64;
    }

    public static int mixObject(int hash, Object value) {
        // null is mixed in as 0, so it hashes the same as an object whose hashCode is 0.
        return mixInt(hash, value != null ? value.hashCode() : 0);
    }

    public static int finish(int hash, int count) {
        // MurmurHash3 mixes in the input length in bytes; each mixed int counts as 4 bytes, so 3
        // values give 12.
        hash ^= count * 4;
        hash ^= hash >>> 16;
        hash *= 0x85EBCA6B;
        hash ^= hash >>> 13;
        hash *= 0xC2B2AE35;
        return hash ^ (hash >>> 16);
    }

    /** The hash of all values in order, starting from seed. */
    public static int hashArray(Object[] values, int seed) {
        int hash = seed;
        for (Object value : values) {
            hash = mixObject(hash, value);
        }
        return finish(hash, values.length);
    }

    /** The values' strings with separator between them. */
    public static String join(Iterator<?> values, String separator) {
        StringBuilder out = new StringBuilder();
        while (values.hasNext()) {
            out.append(values.next());
            // The separator goes only between values: "a" and "b" with ", " give "a, b".
            if (values.hasNext()) {
                out.append(separator);
            }
        }
        return out.toString();
    }
}
