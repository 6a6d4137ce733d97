// Stand-in for Google Play services' MethodInvocation (telemetry record), which no served jar holds.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** One recorded API call in a telemetry batch; its parcel is skipped whole. */
public class MethodInvocation {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new Parcelable.Creator<MethodInvocation>() {
        @Override
        public MethodInvocation createFromParcel(Parcel parcel) {
            // Skips the parcel and returns zeros and nulls, unlike Play services, whose creator
            // reads each field of the invocation.
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new MethodInvocation(0, 0, 0, 0L, 0L, null, null, 0);
        }

        @Override
        public MethodInvocation[] newArray(int size) {
            return new MethodInvocation[size];
        }
    };

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
                            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
    }
}
