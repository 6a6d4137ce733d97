/*
 * Keeps the handler and listener pairs that session events go to, tagged with a window index and a
 * period. forPeriod wraps the same list object, so a listener added or removed through any
 * dispatcher made this way is seen by all of them. The list is a CopyOnWriteArrayList, so
 * iteration works on a snapshot while other calls add or remove.
 */
package app.core;

import android.os.Handler;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session event listeners of a media source, each with the handler it is told on, for one
 * window and period. Dispatchers made by forPeriod share the listener list.
 */
public final class SessionEventDispatcher {
    public final CopyOnWriteArrayList<Pair<Handler, SessionEventListener>> listeners;
    public final int windowIndex;
    /** The period the events are about; null for the source as a whole. */
    public final IndexedKey periodId;

    public SessionEventDispatcher() {
        // A fresh dispatcher gets its own empty list, window 0 and no period.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public SessionEventDispatcher(CopyOnWriteArrayList<Pair<Handler, SessionEventListener>> listeners,
            int windowIndex, IndexedKey periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    /** A dispatcher for the given window and period that tells the same listeners. */
    public SessionEventDispatcher forPeriod(int windowIndex, IndexedKey periodId) {
        return new SessionEventDispatcher(listeners, windowIndex, periodId);
    }

    public void addListener(Handler handler, SessionEventListener listener) {
        listeners.add(Pair.create(handler, listener));
    }

    /** Removes every registration of the listener. */
    public void removeListener(SessionEventListener listener) {
        // Matching is by identity, so an equal but distinct listener stays registered; removing
        // inside the loop does not throw, because the iterator walks a snapshot of the list.
        for (Pair<Handler, SessionEventListener> entry : listeners) {
            if (entry.second == listener) {
                listeners.remove(entry);
            }
        }
    }
}
