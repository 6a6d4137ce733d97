package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<ListenerHolder3> listeners = new CopyOnWriteArrayList<>();

    public final void unregister(MarkerInterface2 marker) {
        // The copy-on-write list lets removal happen safely mid-loop over a snapshot. Matching
        // uses identity, and entries are flagged released before removal.
        for (ListenerHolder3 listener : this.listeners) {
            if (listener.listener == marker) {
                listener.released = true;
                this.listeners.remove(listener);
            }
        }
    }
}
