// Stand-in for the ads SDK's client info parcel.
package com.google.android.gms.internal.ads;

/** The SDK's client info parcel. */
public class zzfcj {
}
