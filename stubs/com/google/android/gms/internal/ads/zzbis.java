// Stand-in for the ads SDK's video options parcel.
package com.google.android.gms.internal.ads;

/** The SDK's video options parcel. */
public class zzbis {
}
