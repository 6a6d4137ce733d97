/*
 * Base for map entries where subclasses supply only the key and value; equality, hashing and text
 * form are fixed here from those two getters, following the Map.Entry contract so these entries
 * compare equal to any other Map.Entry with equal key and value.
 */
package app.core;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override // java.util.Map.Entry
    public abstract K getKey();

    @Override // java.util.Map.Entry
    public abstract V getValue();

    @Override // java.util.Map.Entry
    public final boolean equals(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry) object;
            // Both key and value must match, compared null-tolerantly; a non-entry argument falls
            // through to false.
            return AppUtils.objectsEqual(getKey(), that.getKey()) && AppUtils.objectsEqual(getValue(), that.getValue());
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        K k = getKey();
        V v = getValue();
        // Null key or value counts as 0, so an entry with both null hashes to 0.
        return (k == null ? 0 : k.hashCode()) ^ (v != null ? v.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(getKey());
        String valueOf2 = String.valueOf(getValue());
        int length = valueOf.length();
        int length2 = valueOf2.length();
        // Sized exactly for key text, the one-character "=" and value text, e.g. "a" and "bc" give
        // capacity 4 for "a=bc".
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        return LogStrings.appendAllToString(sb, valueOf, "=", valueOf2);
    }
}
