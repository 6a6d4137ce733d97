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
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new MethodInvocation();
        }

        @Override
        public MethodInvocation[] newArray(int size) {
            return new MethodInvocation[size];
        }
    };
}
