/*
 * Tracks a lifecycle state from reported events. handleLifecycleEvent maps each event to a state
 * through stateAfter and stores it, then calls every registered observer with the owner and the
 * event. Observers are kept in the order they were added, with no duplicates, and the owner is
 * held weakly.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A lifecycle driven by the events its owner reports; each event moves the state and is passed on
 * to the observers.
 */
public class LifecycleRegistry extends Lifecycle {
    /**
     * Held weakly so that the registry does not keep its owner alive.
     */
    private final WeakReference<LifecycleOwner> owner;
    private final ArrayList<StateObserver> observers = new ArrayList<>();
    public State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void addObserver(StateObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void handleLifecycleEvent(Event event) {
        // The state is updated first, so it stays current even when the owner has been collected
        // and no observer is called.
        state = stateAfter(event);
        LifecycleOwner source = owner.get();
        if (source == null) {
            return;
        }
        // Iterating over a copy lets an observer add observers during its callback without a
        // ConcurrentModificationException; observers added that way are first called on the next
        // event.
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(source, event);
        }
    }

    /** The state an event leads to. */
    public static State stateAfter(Event event) {
        // An event that ends a state leads down to the state below it: ON_PAUSE gives STARTED, and
        // ON_STOP gives CREATED.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }
}
