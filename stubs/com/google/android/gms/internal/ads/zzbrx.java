// Stand-in for the ads SDK's signals info parcel of an ad request.
package com.google.android.gms.internal.ads;

/** The SDK's signals info parcel of an ad request. */
public class zzbrx {
}
