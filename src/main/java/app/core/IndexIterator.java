/*
 * Gives a live map entry over one key of a LinkedMultimapStore: it keeps the key and a remembered
 * slot, checks that the slot still holds that key before use, and goes through the store's
 * delegate map instead whenever one exists.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Entry of a LinkedMultimapStore, read through its index. Entries move when others are removed,
 * so the index is looked up again by key when it no longer holds the key.
 */
public final class IndexIterator extends AbstractMapEntry {
    public final LinkedMultimapStore store;
    public final Object key;
    public int lastKnownIndex;

    public IndexIterator(LinkedMultimapStore store, int index) {
        this.store = store;
        this.key = store.keys[index];
        this.lastKnownIndex = index;
    }

    public final void updateIndex() {
        int index = this.lastKnownIndex;
        // A slot of -1, one past the size, or one holding another key is stale, so the key is
        // searched again; -1 after the search means the key is gone.
        if (index == -1 || index >= this.store.size || !Objects.equals(this.key, this.store.keys[index])) {
            this.lastKnownIndex = this.store.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.store.getDelegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateIndex();
        return this.lastKnownIndex == -1 ? null : this.store.values[this.lastKnownIndex];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.store.getDelegate();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        updateIndex();
        // A removed key is put back with the new value, and null is returned as the old value.
        if (this.lastKnownIndex == -1) {
            this.store.put(this.key, value);
            return null;
        }
        Object old = this.store.values[this.lastKnownIndex];
        this.store.values[this.lastKnownIndex] = value;
        return old;
    }
}
