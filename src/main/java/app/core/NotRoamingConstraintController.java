/*
 * Constraint controller fed by the network state tracker. hasConstraint selects WorkSpecs whose
 * required network type is NOT_ROAMING. isConstrained then reports whether a given NetworkState
 * blocks them.
 */
package app.core;

import android.content.Context;
import android.os.Build;

/**
 * Constraint controller that requires a connected, not-roaming network.
 */
public class NotRoamingConstraintController extends FeatureGateBase {

    public static final String TAG = Logger2.truncateTag("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(Context context, Marker2 taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean isConstrained(Object o) {
        NetworkState networkState = (NetworkState) o;
        // Below API 24 the roaming flag is ignored, so only a disconnected network counts as
        // constrained. For example, a connected but roaming state returns false here and true on
        // API 24 or later.
        if (Build.VERSION.SDK_INT < 24) {
            Logger2.getInstance().debug(TAG, "Not-roaming network constraint is not supported "
                    + "before API 24, only checking for connected state.");
            return !networkState.connected;
        }

        // Build.VERSION.SDK_INT >= 24
        return !networkState.connected || !networkState.notRoaming;
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // The required network type is read through outOfQuotaPolicy on the WorkSpec.
        return workSpec.outOfQuotaPolicy.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
}
