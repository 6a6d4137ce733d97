/*
 * Gates work specs that ask for a metered network, using the shared network-state tracker from
 * ConstraintTrackers.
 */
package app.core;

import android.content.Context;

/**
 * Holds back work that needs a metered network until one is connected.
 */
public class StorageGate extends FeatureGateBase<NetworkState> {

    public StorageGate(Context context, Marker2 taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only work that asks for a metered network is gated.
        return workSpec.outOfQuotaPolicy.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // True means the work waits, so a connected but unmetered network still holds it back.
        return !state.connected || !state.metered;
    }
}
