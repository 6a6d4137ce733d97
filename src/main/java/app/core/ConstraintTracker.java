/*
 * Caches one value of type T under lock and tells registered gates about it. Tracking runs only
 * while at least one gate is registered.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Follows one piece of device state and hands each change to the gates that listen.
 */
public abstract class ConstraintTracker<T> {
    public final Context appContext;
    public final Object lock = new Object();
    public final Set<FeatureGateBase<T>> listeners = new LinkedHashSet<>();
    public T state;

    public ConstraintTracker(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Reads the state as it is now. */
    public abstract T readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Adds a gate; the first one starts tracking. The gate is given the current state. */
    public void addListener(FeatureGateBase<T> listener) {
        synchronized (lock) {
            // A gate already present is neither added again nor told the state.
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    // Read before tracking starts, so the first gate gets a current value, not a
                    // stale or null one.
                    state = readState();
                    startTracking();
                }
                listener.onConstraintChanged(state);
            }
        }
    }

    /** Removes a gate; the last one stops tracking. */
    public void removeListener(FeatureGateBase<T> listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Stores a new state and, if it changed, tells every gate. */
    public void setState(T newState) {
        synchronized (lock) {
            // Covers null: two nulls are equal; null against a non-null value is a change.
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;
            // Iterates a copy, so a gate may add or remove gates while being told.
            for (FeatureGateBase<T> listener : new ArrayList<>(listeners)) {
                listener.onConstraintChanged(state);
            }
        }
    }
}
