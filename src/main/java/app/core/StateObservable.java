/*
 * Calls each registered observer, in list order, with the state that changed.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its observers when a state of the push client changed.
 */
public class StateObservable {
    public final List<Observer> observers = new ArrayList<>();

    public void notifyChange(Object state) {
        // Observers must not be added or removed from inside changed(), because the ArrayList
        // iterator would then throw.
        for (Observer observer : observers) {
            observer.changed(state);
        }
    }

    /** Told the state that changed. */
    public interface Observer {
        void changed(Object state);
    }
}
