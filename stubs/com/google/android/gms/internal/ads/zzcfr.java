// Stand-in for the ads SDK's signal request parcel zzcfr.
package com.google.android.gms.internal.ads;

/** The SDK's signal request parcel: the fields its creator reads. */
public class zzcfr {
    public final String str;
    public final String str2;
    public final zzbdl sizeInfo;
    public final zzbdg extraInfo;

    public zzcfr(String str, String str2, zzbdl sizeInfo, zzbdg extraInfo) {
        this.str = str;
        this.str2 = str2;
        this.sizeInfo = sizeInfo;
        this.extraInfo = extraInfo;
    }
}
