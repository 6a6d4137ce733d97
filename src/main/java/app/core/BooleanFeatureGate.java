/*
 * Feature gate fed by the shared battery-not-low tracker. A work spec is gated when its
 * outOfQuotaPolicy flag is selected, and the constraint is active whenever the tracked Boolean is
 * false.
 */
package app.core;

import android.content.Context;

public class BooleanFeatureGate extends FeatureGateBase {
    public BooleanFeatureGate(Context context, Marker2 mainExecutorProvider) {
        super(ConstraintTrackers.getInstance(context, mainExecutorProvider).batteryNotLowTracker);
    }

    @Override
    public boolean isConstrained(Object value) {
        return !(Boolean) value;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.outOfQuotaPolicy.isSelected;
    }
}
