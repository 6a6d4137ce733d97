package app.core;

import android.content.Context;

public class BooleanFeatureGate extends FeatureGateBase {
    public BooleanFeatureGate(Context context, MainExecutorProvider mainExecutorProvider) {
        super(ServiceLocator.get(context, mainExecutorProvider).config);
    }

    @Override
    public boolean isInactive(Object value) {
        return !(Boolean) value;
    }

    @Override
    public boolean isEligible(WorkSpec workSpec) {
        return workSpec.outOfQuotaPolicy.isSelected;
    }
}
