// Stand-in for the ads SDK's parcelable record zzayn.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Bundle;

/** The SDK's parcelable record: the fields its creator reads. */
public class zzayn {
    /** The URL the key is for. */
    public final String url;
    public final long long3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final Bundle bundle7;
    /** Whether the URL is a live stream's. */
    public final boolean isLiveStream;
    /** The byte length asked for, or -1. */
    public long length;
    /** The player's cache key. */
    public String cacheKey;
    /** The player's source flags. */
    public int flags;

    public zzayn(String string2, long long3, String string4, String string5, String string6, Bundle bundle7, boolean boolean8, long long9, String string10, int int11) {
        this.url = string2;
        this.long3 = long3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.bundle7 = bundle7;
        this.isLiveStream = boolean8;
        this.length = long9;
        this.cacheKey = string10;
        this.flags = int11;
    }

    /** The cache key of a URL the web view requests; no ad content is cached without the ad service, so none. */
    public static zzayn forUri(Uri uri) {
        return null;
    }
}
