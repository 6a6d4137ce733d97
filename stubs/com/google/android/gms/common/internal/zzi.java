// Stand-in for Play services' connection info (com.google.android.gms.common.internal.zzi), which no served jar holds.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

/** What the service told a client when it connected: the features it offers and its telemetry settings. */
public class zzi {
    public Feature[] availableFeatures;
    public ConnectionTelemetryConfiguration telemetryConfiguration;

    public zzi(Feature[] features, ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.availableFeatures = features;
        this.telemetryConfiguration = telemetryConfiguration;
    }
}
