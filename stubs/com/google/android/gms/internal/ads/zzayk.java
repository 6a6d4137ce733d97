// Stand-in for the ads SDK's ad payload parcel zzayk.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

/** The SDK's ad payload parcel: the fields its creator reads. */
public class zzayk {
    public final ParcelFileDescriptor descriptor;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long longValue;
    public final boolean thirdFlag;

    public zzayk(ParcelFileDescriptor descriptor, boolean firstFlag, boolean secondFlag, long longValue, boolean thirdFlag) {
        this.descriptor = descriptor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.thirdFlag = thirdFlag;
    }
}
