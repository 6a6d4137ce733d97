// Stand-in for the ads SDK's adapter status parcel.
package com.google.android.gms.internal.ads;

/** An adapter's initialization status: its name, whether it is ready, its latency and a description. */
public class zzbrl {
    public final String adapterName;
    public final boolean isReady;
    public final int latency;
    public final String description;

    public zzbrl(String name, boolean ready, int latency, String description) {
        this.adapterName = name;
        this.isReady = ready;
        this.latency = latency;
        this.description = description;
    }
}
