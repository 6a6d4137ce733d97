// Stand-in for Play services' RootTelemetryConfigManager, which keeps the telemetry settings Play services sent.
package app.core;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/** Holds the last root telemetry configuration; null until one arrives. */
public final class RootTelemetryHolder {
    public static final RootTelemetryHolder instance = new RootTelemetryHolder();

    public RootTelemetryConfiguration configuration;

    public static RootTelemetryHolder getInstance() {
        return instance;
    }
}
