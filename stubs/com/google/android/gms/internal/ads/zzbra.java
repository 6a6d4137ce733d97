// Stand-in for the ads SDK's safe parcel data zzbra.
package com.google.android.gms.internal.ads;

/** The SDK's safe parcel data: the fields its creator reads. */
public class zzbra {
    public final boolean flag1;
    public final String text;
    public final int number;
    public final byte[] bytes;
    public final String[] strings1;
    public final String[] strings2;
    public final boolean flag2;
    public final long longValue;

    public zzbra(boolean flag1, String text, int number, byte[] bytes, String[] strings1, String[] strings2, boolean flag2, long longValue) {
        this.flag1 = flag1;
        this.text = text;
        this.number = number;
        this.bytes = bytes;
        this.strings1 = strings1;
        this.strings2 = strings2;
        this.flag2 = flag2;
        this.longValue = longValue;
    }
}
