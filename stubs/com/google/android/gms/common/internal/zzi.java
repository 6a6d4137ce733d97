// Stand-in for Play services' connection info (com.google.android.gms.common.internal.zzi), which no served jar holds.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

/** What the service told a client when it connected: the features it offers. */
public class zzi {
    public Feature[] COM8;

    public zzi(Feature[] features) {
        this.COM8 = features;
    }
}
