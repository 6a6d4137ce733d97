// Stand-in for the ads SDK's instream ad options parcel.
package com.google.android.gms.internal.ads;

/** The SDK's instream ad options parcel. */
public class zzbrx {
}
