package app.core;

import android.content.Context;

public class FeatureGate extends FeatureGateBase {
    public FeatureGate(Context context, Marker2 options) {
        super(TrackerRegistry.getInstance(context, options).primaryTracker);
    }

    @Override // app.core.FeatureGateBase
    public boolean isDisabledValue(Object value) {
        return !((Boolean) value).booleanValue();
    }

    @Override // app.core.FeatureGateBase
    public boolean isEnabled(TaskRecord event) {
        return event.constraints.requiresCondition;
    }
}
