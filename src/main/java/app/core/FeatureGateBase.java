/*
 * Base for constraint controllers. filterWorkSpecs picks the work that needs this constraint, and
 * it registers with the tracker only while such work exists. The tracker pushes values in through
 * onConstraintChanged. track reports the matching ids to the listener as met or not met. The last
 * value and the listener are state shared across these calls, and nothing is reported until a
 * listener is set.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides, for one kind of constraint, which work is held back by the value its tracker reports.
 */
public abstract class FeatureGateBase<T> {
    /**
     * Rebuilt on every filterWorkSpecs call; while it is empty, no reports are sent.
     */
    public final List<String> workSpecIds = new ArrayList<>();
    public final ConstraintTracker<T> tracker;
    /**
     * Last value from the tracker: null until the first change, and null counts as not met.
     */
    public T value;
    public Listener listener;

    public FeatureGateBase(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Whether the work asks for this constraint. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** Whether the tracked value holds work back. */
    public abstract boolean isConstrained(T value);

    /** Keeps the ids of the given work that asks for this constraint, and tracks while there are any. */
    public void filterWorkSpecs(Iterable<WorkSpec> workSpecs) {
        workSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                workSpecIds.add(workSpec.workSpecId);
            }
        }
        // The tracker keeps this gate as a listener only while some work needs the constraint.
        if (workSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        // Reports at once with the cached value, so newly matched work learns its state without
        // waiting for the next change.
        track(listener, value);
    }

    /** Takes a new value from the tracker and tells the listener. */
    public void onConstraintChanged(T newValue) {
        value = newValue;
        track(listener, value);
    }

    /** Tells the listener whether the matching work is held back by the value. */
    public void track(Listener listener, T value) {
        // With no matching work or no listener, nothing is sent; work without this constraint
        // never appears in either callback.
        if (workSpecIds.isEmpty() || listener == null) {
            return;
        }
        // A null value is treated as constrained, so matching work stays held until the tracker
        // reports a value.
        if (value == null || isConstrained(value)) {
            listener.onConstraintNotMet(workSpecIds);
        } else {
            listener.onConstraintMet(workSpecIds);
        }
    }

    /** Told when a gate's matching work becomes free or held back. */
    public interface Listener {
        void onConstraintMet(List<String> workSpecIds);

        void onConstraintNotMet(List<String> workSpecIds);
    }
}
