// Stand-in for Google Play services' measurement event parameters (internal.measurement.zzz), which no served jar holds.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The parameters of a measurement call, as parcelled to the measurement service. */
public class zzz {
    public final long firstLong;
    public final long secondLong;
    public final boolean flag;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final Bundle bundle;
    public final String fourthString;

    public zzz(long firstLong, long secondLong, boolean flag, String firstString, String secondString,
            String thirdString, Bundle bundle, String fourthString) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.flag = flag;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.bundle = bundle;
        this.fourthString = fourthString;
    }
}
