// Stand-in for the ads SDK's native ad options parcel (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's native ad options parcel. */
public class zzblv {
}
