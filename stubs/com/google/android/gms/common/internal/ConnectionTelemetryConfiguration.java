// Stand-in for Google Play services' ConnectionTelemetryConfiguration, which no served jar holds.
package com.google.android.gms.common.internal;

/** Telemetry settings for one connection, as Play services sends them. */
public class ConnectionTelemetryConfiguration {
    public final RootTelemetryConfiguration rootTelemetryConfiguration;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration root, boolean invocationEnabled,
            boolean timingEnabled, int[] allowlist, int maxLogged, int[] disallowlist) {
        this.rootTelemetryConfiguration = root;
        this.methodInvocationTelemetryEnabled = invocationEnabled;
        this.methodTimingTelemetryEnabled = timingEnabled;
        this.methodInvocationMethodKeyAllowlist = allowlist;
        this.maxMethodInvocationsLogged = maxLogged;
        this.methodInvocationMethodKeyDisallowlist = disallowlist;
    }
}
