/*
 * Gates work on the storage-not-low tracker: a spec is held back when its flag asks for storage
 * and the tracker reports false.
 */
package app.core;

import android.content.Context;

/**
 * Holds back work that needs storage that is not low while storage is low.
 */
public class ActiveCheckFilter extends FeatureGateBase<Boolean> {

    public ActiveCheckFilter(Context context, Marker2 taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // The flag is read from the spec's outOfQuotaPolicy.
        return workSpec.outOfQuotaPolicy.requiresStorageNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
