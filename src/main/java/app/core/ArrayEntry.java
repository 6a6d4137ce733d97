/*
 * Holds one key-value pair of a SortedArrayMap, tied to its map so that writes can be refused.
 * Entries order by key alone, which lets an array of them be sorted or searched by key. Equality
 * and hashing follow the Map.Entry rules, so an entry equals any Map.Entry with equal key and
 * value.
 */
package app.core;

import java.util.Map;

/** One entry of a SortedArrayMap's array; setting its value checks that the map is mutable. */
public final class ArrayEntry implements Map.Entry, Comparable<ArrayEntry> {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public ArrayEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The check runs before the value changes, so a refused write leaves the entry as it was.
        map.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(ArrayEntry other) {
        return key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return AppUtils.objectsEqual(key, other.getKey()) && AppUtils.objectsEqual(value, other.getValue());
    }

    @Override
    public final int hashCode() {
        // Matches the Map.Entry hash rule, so equal entries from other Map.Entry implementations
        // hash alike; for example, a null key with a null value hashes to 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
