// Stand-in for the ads SDK's parcelable record zzayn.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Bundle;

/** The SDK's parcelable record: the fields its creator reads. */
public class zzayn {
    public final String string2;
    public final long long3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final Bundle bundle7;
    public final boolean boolean8;
    public final long long9;
    public final String string10;
    public final int int11;

    public zzayn(String string2, long long3, String string4, String string5, String string6, Bundle bundle7, boolean boolean8, long long9, String string10, int int11) {
        this.string2 = string2;
        this.long3 = long3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.bundle7 = bundle7;
        this.boolean8 = boolean8;
        this.long9 = long9;
        this.string10 = string10;
        this.int11 = int11;
    }

    /** The cache key of a URL the web view requests; no ad content is cached without the ad service, so none. */
    public static zzayn coM6(Uri uri) {
        return null;
    }
}
