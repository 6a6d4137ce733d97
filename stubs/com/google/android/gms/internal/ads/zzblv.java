// Stand-in for the ads SDK's native ad options parcel.
package com.google.android.gms.internal.ads;

import app.core.AdOptionsConfig;

/** The SDK's native ad options parcel: the options it is made from and its listener parcel. */
public class zzblv {
    public final AdOptionsConfig options;
    public zzbis cOM7;

    public zzblv(AdOptionsConfig options) {
        this.options = options;
    }
}
