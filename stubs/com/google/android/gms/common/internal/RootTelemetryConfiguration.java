// Stand-in for Google Play services' RootTelemetryConfiguration, which no served jar holds.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** The telemetry settings Play services sends for all APIs; its parcel is skipped whole. */
public class RootTelemetryConfiguration {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR =
            new Parcelable.Creator<RootTelemetryConfiguration>() {
                @Override
                public RootTelemetryConfiguration createFromParcel(Parcel parcel) {
                    // Skips the parcel and leaves every field at its default, unlike Play
                    // services, which reads each setting from it.
                    parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
                    return new RootTelemetryConfiguration();
                }

                @Override
                public RootTelemetryConfiguration[] newArray(int size) {
                    return new RootTelemetryConfiguration[size];
                }
            };

    /** Whether API calls are reported. */
    public boolean methodInvocationTelemetryEnabled;
    /** Whether call timing is reported. */
    public boolean methodTimingTelemetryEnabled;
    /** How long reports are batched, in milliseconds. */
    public int batchPeriodMillis;
    /** How many calls a batch holds at most. */
    public int maxMethodInvocationsInBatch;
    /** The configuration's version. */
    public int version;
}
