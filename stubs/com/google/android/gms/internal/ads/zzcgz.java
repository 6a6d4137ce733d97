// Stand-in for the ads SDK's version information of the SDK build that serves an ad (not in the first commit).
package com.google.android.gms.internal.ads;

/** The SDK's version information of the SDK build that serves an ad. */
public class zzcgz {
}
