// Stand-in for Google Play services' TelemetryData, which no served jar holds.
package com.google.android.gms.common.internal;

import java.util.List;

/** A batch of recorded API calls for one telemetry api. */
public class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
