/*
 * Read-only Map base class. Subclasses supply get, size and the three create methods, and this
 * class builds the key, entry and value views lazily, caching each in a transient field on first
 * use. Every mutating method throws UnsupportedOperationException, and equals, hashCode and
 * toString are all derived from the entry set. copyOf copies any map through ImmutableMapBuilder,
 * sizing its storage before inserting entries in the source map's iteration order.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
    @CheckForNull
    public transient ImmutableSet<K> keySetCache;
    @CheckForNull
    public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;
    @CheckForNull
    public transient ImmutableCollection<V> valuesCache;

    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        Set entrySet = map.entrySet();
        boolean z = entrySet instanceof Collection;
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(z ? entrySet.size() : 4);
        if (z) {
            int size = immutableMapBuilder.size + entrySet.size();
            // The builder's entries array needs two slots per entry. Adding 3 entries to an empty
            // builder gives a size of 3, so 6 slots are needed, and a shorter array grows to
            // expandedCapacity of its old length and 6.
            if ((size + size) > immutableMapBuilder.entries.length) {
                immutableMapBuilder.entries = Arrays.copyOf(immutableMapBuilder.entries, ImmutableMapBuilder.expandedCapacity(immutableMapBuilder.entries.length, size + size));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            immutableMapBuilder.put(entry.getKey(), entry.getValue());
        }
        return immutableMapBuilder.build();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // Presence is judged by get returning non-null, which relies on get returning null for
        // absent keys.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object obj) {
        return values().contains(obj);
    }

    public abstract ImmutableSet<Map.Entry<K, V>> createEntrySet();

    public abstract ImmutableSet<K> createKeySet();

    public abstract ImmutableCollection<V> createValues();

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        // Any Map with an equal entry set counts as equal, whatever its implementation; hashCode
        // uses the same entry set so the two stay consistent.
        return entrySet().equals(((Map) obj).entrySet());
    }

    @Override
    @CheckForNull
    public abstract V get(@CheckForNull Object obj);

    @Override
    @CheckForNull
    public final V getOrDefault(@CheckForNull Object obj, @CheckForNull V defaultValue) {
        V value = get(obj);
        // A stored value is returned whenever get finds one; defaultValue is used only when get
        // yields null.
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final java.util.Set<K> keySet() {
        // The first call builds the view through createKeySet and stores it, and later calls
        // return that same instance.
        ImmutableSet<K> immutableSet = this.keySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet<K> createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override
    @Deprecated
    @CheckForNull
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final V remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        AppUtils.checkNonNegative(size, "size");
        // Estimates eight characters per entry using long arithmetic, capped at 2^30 so a huge
        // size cannot overflow an int. For example, 3 entries give 24, while 200 million entries
        // are capped at 1073741824.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        // z marks the first entry, so the separator goes only between entries, as in {a=1, b=2}.
        boolean z = true;
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!z) {
                sb.append(", ");
            }
            z = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final ImmutableCollection<V> values() {
        // Same lazy caching as keySet, built through createValues.
        ImmutableCollection<V> immutableCollection = this.valuesCache;
        if (immutableCollection != null) {
            return immutableCollection;
        }
        ImmutableCollection<V> createValues = createValues();
        this.valuesCache = createValues;
        return createValues;
    }

    @Override
    public final ImmutableSet<Map.Entry<K, V>> entrySet() {
        ImmutableSet<Map.Entry<K, V>> immutableSet = this.entrySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet<Map.Entry<K, V>> createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }
}
