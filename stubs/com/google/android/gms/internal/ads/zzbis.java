// Stand-in for the ads SDK's native ad options listener parcel.
package com.google.android.gms.internal.ads;

/** The SDK's listener parcel of a native ad request. */
public class zzbis {
}
