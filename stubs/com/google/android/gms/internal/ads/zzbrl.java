// Stand-in for the ads SDK's adapter status parcel.
package com.google.android.gms.internal.ads;

/** An adapter's initialization status: its name, whether it is ready, its latency and a description. */
public class zzbrl {
    public final String coM6;
    public final boolean COM8;
    public final int lPt4;
    public final String abstract_;

    public zzbrl(String name, boolean ready, int latency, String description) {
        this.coM6 = name;
        this.COM8 = ready;
        this.lPt4 = latency;
        this.abstract_ = description;
    }
}
