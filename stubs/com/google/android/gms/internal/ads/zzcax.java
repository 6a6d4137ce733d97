// Stand-in for the ads SDK's string list parcel zzcax.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** The SDK's string list parcel: the fields its creator reads. */
public class zzcax {
    public final boolean flag;
    public final ArrayList<String> values;

    public zzcax(boolean flag, ArrayList<String> values) {
        this.flag = flag;
        this.values = values;
    }
}
