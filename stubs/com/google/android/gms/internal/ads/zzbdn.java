// Stand-in for the ads SDK's app event parcel (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's app event parcel. */
public class zzbdn {
}
