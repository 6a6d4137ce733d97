// Stand-in for the ads SDK's parcelled reward item.
package com.google.android.gms.internal.ads;

/** A reward item as it crosses a binder: its type (coM6) and amount (COM8), as its readers name them. */
public class zzccl {
    public final String coM6;
    public final int COM8;

    public zzccl(String coM6, int COM8) {
        this.coM6 = coM6;
        this.COM8 = COM8;
    }
}
