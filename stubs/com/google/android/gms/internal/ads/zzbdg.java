// Stand-in for the ads SDK's ad request parcel (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's ad request parcel. */
public class zzbdg {
}
