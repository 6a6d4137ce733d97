/*
 * Keeps handler and listener pairs in a copy-on-write list, together with the window index and
 * period id that events are tagged with. forPeriod makes a new dispatcher over the same list, so
 * listeners added or removed through any one of them affect them all.
 */
package app.core;

import android.os.Handler;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The source event listeners of a media source, each with the handler it is told on, for one
 * window and period. Dispatchers made by forPeriod share the listener list.
 */
public final class SourceEventDispatcher {
    /**
     * Copy-on-write, so a loop works on a snapshot and removing entries inside it does not throw.
     */
    public final CopyOnWriteArrayList<Pair<Handler, SourceEventListener>> listeners;
    public final int windowIndex;
    /** The period the events are about; null for the source as a whole. */
    public final IndexedKey periodId;

    public SourceEventDispatcher() {
        // The default dispatcher starts with an empty list, window 0 and no period.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public SourceEventDispatcher(CopyOnWriteArrayList<Pair<Handler, SourceEventListener>> listeners,
            int windowIndex, IndexedKey periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    /** A dispatcher for the given window and period that tells the same listeners. */
    public SourceEventDispatcher forPeriod(int windowIndex, IndexedKey periodId) {
        return new SourceEventDispatcher(listeners, windowIndex, periodId);
    }

    public void addListener(Handler handler, SourceEventListener listener) {
        listeners.add(Pair.create(handler, listener));
    }

    /** Removes every registration of the listener. */
    public void removeListener(SourceEventListener listener) {
        for (Pair<Handler, SourceEventListener> entry : listeners) {
            // Compared by identity, not equals; every pair holding this listener is removed,
            // whatever its handler.
            if (entry.second == listener) {
                listeners.remove(entry);
            }
        }
    }
}
