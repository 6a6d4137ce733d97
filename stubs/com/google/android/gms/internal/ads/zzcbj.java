// Stand-in for the ads SDK's signal request parcel (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's signal request parcel. */
public class zzcbj {
}
