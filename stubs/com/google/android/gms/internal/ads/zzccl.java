// Stand-in for the ads SDK's parcelled reward item.
package com.google.android.gms.internal.ads;

/** A reward item as it crosses a binder: its type and amount, as its readers name them. */
public class zzccl {
    public final String type;
    public final int amount;

    public zzccl(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
