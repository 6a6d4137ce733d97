// Stand-in for the ads SDK's native ad options parcel.
package com.google.android.gms.internal.ads;

import app.core.AdOptionsConfig;

/** The SDK's native ad options parcel: its video options (cOM7). */
public class zzblv {
    public final zzbis cOM7;

    /** Options built from a native options config hold no video options. */
    public zzblv(AdOptionsConfig options) {
        this.cOM7 = null;
    }
}
