// Stand-in for the ads SDK's native ad options parcel.
package com.google.android.gms.internal.ads;

/** The SDK's native ad options parcel. */
public class zzblv {
}
