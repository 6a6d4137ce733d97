/*
 * Buffers events for a set of listener holders. queueEvent snapshots the current holders and
 * queues a delivery task. flush drains the queue in FIFO order, then gives every current holder a
 * finish call with the shared handler. release flags all holders and blocks further adds. The
 * copy-on-write sets let the listener set change while a delivery loop iterates over it.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of one kind of player events. Events are queued with their flag, then delivered in
 * order by flush; each listener's finish handler call follows the round.
 */
public final class EventDispatcher7<T> {
    public final CopyOnWriteArraySet<ListenerHolder4<T>> listeners = new CopyOnWriteArraySet<>();
    public final FinishHandler<T> finishHandler;
    public final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    /**
     * Once true, add ignores new listeners; queueEvent still queues, but only for the holders left
     * in the set.
     */
    public boolean released;

    public EventDispatcher7(FinishHandler<T> finishHandler) {
        this.finishHandler = finishHandler;
    }

    /** Adds a listener; nothing is added once released. */
    public void add(T listener) {
        if (released) {
            return;
        }
        listeners.add(new ListenerHolder4<>(listener));
    }

    /** Queues an event for every listener present now. */
    public void queueEvent(int eventFlag, Acceptor<T> event) {
        // The snapshot fixes the recipients at queue time. A listener added before flush does not
        // get this event, and a holder released before flush is still iterated here.
        CopyOnWriteArraySet<ListenerHolder4<T>> current = new CopyOnWriteArraySet<>(listeners);
        queuedEvents.add(() -> {
            for (ListenerHolder4<T> holder : current) {
                holder.invoke(eventFlag, event);
            }
        });
    }

    /** Delivers the queued events, then tells each listener that got events that the round is over. */
    public void flush() {
        // Draining in a loop also runs, in order, any events that listeners queue during this
        // flush.
        while (!queuedEvents.isEmpty()) {
            queuedEvents.poll().run();
        }
        // Finish goes to the holders present at this moment, not to the snapshots taken for the
        // delivered events.
        for (ListenerHolder4<T> holder : listeners) {
            holder.finish(finishHandler);
        }
    }

    /** Drops every listener; later events reach nobody. */
    public void release() {
        // Holders are flagged before the set is cleared, so snapshots already queued still hold
        // them but see the released flag set.
        for (ListenerHolder4<T> holder : listeners) {
            holder.released = true;
        }
        listeners.clear();
        released = true;
    }
}
