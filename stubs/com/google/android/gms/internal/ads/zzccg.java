// Stand-in for the ads SDK's request response parcel zzccg.
package com.google.android.gms.internal.ads;

/** The SDK's request response parcel: the fields its creator reads. */
public class zzccg {
    public final zzbdg requestParcel;
    public final String text;

    public zzccg(zzbdg requestParcel, String text) {
        this.requestParcel = requestParcel;
        this.text = text;
    }
}
