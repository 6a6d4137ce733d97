// Stand-in for the ads SDK's ad size parcel (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's ad size parcel. */
public class zzbdl {
}
