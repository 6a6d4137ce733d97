/*
 * Decides whether work items may run by checking them against seven constraint controllers.
 * replaceWorkSpecs gives each controller the current work specs and registers this tracker as its
 * listener. The controllers then call onConstraintMet or onConstraintNotMet, and the tracker
 * forwards the ids to its ConstraintsCallback, filtered by isEligible in the met case. All methods
 * synchronize on one lock object.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsTracker
        implements FeatureGateBase.Listener {
    public static final String TAG = Logger2.truncateTag("WorkConstraintsTracker");
    public final ConstraintsCallback listener;
    public final FeatureGateBase<?>[] constraintControllers;
    public final Object lock;

    public ConstraintsTracker(Context context, Marker2 taskExecutor, ConstraintsCallback constraintsListener) {
        // The parameter is swapped for the application context before it reaches the controllers.
        context = context.getApplicationContext();
        listener = constraintsListener;
        // isEligible consults the controllers in this order, so this order decides which
        // controller's name is logged when several constrain the same id.
        constraintControllers = new FeatureGateBase[]{new FeatureGate(context, taskExecutor), new BooleanFeatureGate(context, taskExecutor), new ActiveCheckFilter(context, taskExecutor), new NetworkGate(context, taskExecutor), new UnmeteredConstraintController(context, taskExecutor), new NotRoamingConstraintController(context, taskExecutor), new StorageGate(context, taskExecutor)};
        lock = new Object();
    }

    /**
     * Returns false at the first controller that has a non-null value, reports isConstrained for
     * it and lists the id among its workSpecIds. A controller with a null value never blocks. If
     * no controller blocks, the result is true.
     */
    public boolean isEligible(String s) {
        synchronized (lock) {
            FeatureGateBase<?>[] controllers = constraintControllers;
            int i = 0;
            int j = controllers.length;
            do {
                if (i >= j) {
                    break;
                }
                FeatureGateBase controller = controllers[i];
                Object value = controller.value;
                boolean flag;
                if ((value != null) && (controller.isConstrained(value)) && (controller.workSpecIds.contains(s))) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (flag) {
                    Logger2.getInstance().debug(TAG, String.format("Work %s constrained by %s", new Object[]{s, controller.getClass().getSimpleName()}));
                    return false;
                }
                i++;
            } while (true);
            return true;
        }

    }

    public void reset() {
        synchronized (lock) {
            FeatureGateBase<?>[] controllers = constraintControllers;
            int i = 0;
            int j = controllers.length;
            do {
                if (i >= j) {
                    break;
                }
                FeatureGateBase controller = controllers[i];
                // Only controllers still holding ids are cleared and removed from their tracker,
                // so calling reset on empty controllers does nothing.
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }

                i++;
            } while (true);
        }
    }

    /**
     * Runs three full passes in order: detach every attached controller, filter every controller
     * against the new specs, then attach this tracker to each controller not already pointing at
     * it. All filtering therefore happens while no controller has this tracker as its listener.
     */
    public void replaceWorkSpecs(Iterable<WorkSpec> iterable) {
        synchronized (lock) {
            FeatureGateBase<?>[] controllers = constraintControllers;
            for (int i = 0; i < controllers.length; i++) {
                FeatureGateBase controller = controllers[i];
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.track(null, controller.value);
                }
            }

            FeatureGateBase<?>[] filtered = constraintControllers;
            for (int i = 0; i < filtered.length; i++) {
                filtered[i].filterWorkSpecs(iterable);
            }

            FeatureGateBase<?>[] tracked = constraintControllers;
            for (int i = 0; i < tracked.length; i++) {
                FeatureGateBase controller = tracked[i];
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.track(this, controller.value);
                }
            }
        }
    }

    @Override
    public void onConstraintMet(List<String> workSpecIds) {
        synchronized (lock) {
            List<String> unconstrained = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                // isEligible takes the same lock again; Java monitors are reentrant, so this does
                // not block.
                if (isEligible(workSpecId)) {
                    unconstrained.add(workSpecId);
                }
            }
            if (listener != null) {
                listener.onConstraintsMet(unconstrained);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                listener.onConstraintsNotMet(workSpecIds);
            }
        }
    }
}
