/*
 * Network constraint check backed by the shared network state tracker. Work is constrained while
 * the network is disconnected or metered. It applies only to work specs requiring an unmetered
 * network, or from API 30 a temporarily unmetered one.
 */
package app.core;

import android.content.Context;
import android.os.Build;

/**
 * Constraint controller for work that requires an unmetered network.
 */
public class UnmeteredConstraintController
    extends FeatureGateBase {

  public UnmeteredConstraintController(
          Context context, Marker2 taskExecutor) {
    super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean isConstrained(Object value) {
    NetworkState state = (NetworkState) value;
    // Example: connected but metered is constrained; connected and unmetered is not.
    return !state.connected || state.metered;
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    final NetworkType networkType = workSpec.outOfQuotaPolicy.requiredNetworkType;
    // Temporarily unmetered networks only count from API 30 on
    return networkType == NetworkType.UNMETERED
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && networkType == NetworkType.TEMPORARILY_UNMETERED);
  }
}
