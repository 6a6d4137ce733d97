// Stand-in for the ads SDK's content data parcel zzcdv.
package com.google.android.gms.internal.ads;

import java.util.List;

/** The SDK's content data parcel: the fields its creator reads. */
public class zzcdv {
    public final String contentUrl;
    public final String videoUrl;
    public final boolean flag1;
    public final boolean flag2;
    public final List<String> contentUrls;
    public final boolean flag3;
    public final boolean flag4;
    public final List<String> videoUrls;

    public zzcdv(String contentUrl, String videoUrl, boolean flag1, boolean flag2, List<String> contentUrls, boolean flag3, boolean flag4, List<String> videoUrls) {
        this.contentUrl = contentUrl;
        this.videoUrl = videoUrl;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.contentUrls = contentUrls;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.videoUrls = videoUrls;
    }
}
