/*
 * Gates only work that asks for a connected network, reading state from the shared network
 * tracker.
 */
package app.core;

import android.content.Context;

/**
 * Holds back work that needs a network while none is connected.
 */
public class NetworkGate extends FeatureGateBase<NetworkState> {

    public NetworkGate(Context context, Marker2 taskExecutor) {
        // Uses the shared tracker from ConstraintTrackers.getInstance rather than creating one.
        super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only CONNECTED counts; UNMETERED, NOT_ROAMING and the other types are not gated here.
        return workSpec.outOfQuotaPolicy.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // Constrained unless the network is both connected and validated.
        return !state.connected || !state.validated;
    }
}
