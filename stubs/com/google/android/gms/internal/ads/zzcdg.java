// Stand-in for the ads SDK's server-side verification options parcel of a rewarded ad.
package com.google.android.gms.internal.ads;

/** The server-side verification options a rewarded ad is given. */
public class zzcdg {
}
