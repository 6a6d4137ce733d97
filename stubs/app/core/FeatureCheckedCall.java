// Stand-in for Play services' API call that needs service features.
package app.core;

import com.google.android.gms.common.Feature;

/** A call that runs only when the client's service has the features it needs. */
public abstract class FeatureCheckedCall extends ApiCall {
    public FeatureCheckedCall(int callType) {
        super(callType);
    }

    public abstract Feature[] getRequiredFeatures(ApiClientManager<?> manager);

    /** Whether the call waits for a missing feature instead of failing at once. */
    public abstract boolean shouldWaitForFeature(ApiClientManager<?> manager);
}
