// Stand-in for Play services' client telemetry API features.
package app.core;

import com.google.android.gms.common.Feature;

/** The feature the telemetry client needs from Play services. */
public final class TelemetryFeatures {
    public static final Feature[] features = {new Feature("CLIENT_TELEMETRY", 1, -1L)};
}
