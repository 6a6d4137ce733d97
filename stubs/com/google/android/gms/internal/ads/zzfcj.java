// Stand-in for the ads SDK's client info parcel (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's client info parcel. */
public class zzfcj {
}
