package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An object with a lifecycle that observers can follow.
 */
public abstract class Lifecycle {

    /**
     * The AtomicReference is created and discarded, so constructing keeps no state.
     */
    public Lifecycle() {
        new AtomicReference<>();
    }

    /**
     * Adds an observer that will be notified when the lifecycle changes state.
     *
     * @param observer The observer to notify.
     */
    public abstract void addObserver(StateObserver observer);

    /**
     * Lifecycle states.
     */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;
    }

    /**
     * Lifecycle events.
     */
    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;
    }
}
