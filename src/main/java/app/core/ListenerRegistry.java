/*
 * Keeps listeners wrapped in ListenerHolder3 entries inside a copy-on-write list, so the loop in
 * unregister iterates a snapshot while it removes entries.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList<ListenerHolder3> listeners = new CopyOnWriteArrayList<>();

    /** Adds the listener as a new entry. */
    public final void register(MarkerInterface2 marker) {
        ListenerHolder3 holder = new ListenerHolder3();
        holder.listener = marker;
        this.listeners.add(holder);
    }

    public final void unregister(MarkerInterface2 marker) {
        for (ListenerHolder3 listener : this.listeners) {
            // Matches by identity, not equals; since register allows duplicates, every entry for
            // the same listener is marked released and removed.
            if (listener.listener == marker) {
                listener.released = true;
                this.listeners.remove(listener);
            }
        }
    }
}
