// Stand-in for Google Play services' ConnectionTelemetryConfiguration, which no served jar holds.
package com.google.android.gms.common.internal;

/** Telemetry settings for one connection, as Play services sends them. */
public class ConnectionTelemetryConfiguration {
    public final RootTelemetryConfiguration rootTelemetryConfiguration;
    public final boolean COM8;
    public final boolean lPt4;
    public final int[] abstract_;
    public final int else_;
    public final int[] cOM7;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration root, boolean invocationEnabled,
            boolean timingEnabled, int[] allowlist, int maxLogged, int[] disallowlist) {
        this.rootTelemetryConfiguration = root;
        this.COM8 = invocationEnabled;
        this.lPt4 = timingEnabled;
        this.abstract_ = allowlist;
        this.else_ = maxLogged;
        this.cOM7 = disallowlist;
    }
}
