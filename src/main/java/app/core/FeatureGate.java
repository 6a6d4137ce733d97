/*
 * Gates work on the battery-charging tracker: a false value counts as constrained, and only work
 * specs whose out-of-quota policy sets requiresCondition are subject to the gate.
 */
package app.core;

import android.content.Context;

public class FeatureGate extends FeatureGateBase {
    public FeatureGate(Context context, Marker2 options) {
        super(ConstraintTrackers.getInstance(context, options).batteryChargingTracker);
    }

    @Override // app.core.FeatureGateBase
    public boolean isConstrained(Object value) {
        return !((Boolean) value).booleanValue();
    }

    @Override // app.core.FeatureGateBase
    public boolean hasConstraint(WorkSpec event) {
        return event.outOfQuotaPolicy.requiresCondition;
    }
}
