// Stand-in for the ads SDK's media player ICY (SHOUTcast) response headers.
package com.google.android.gms.internal.ads;

/** The ICY headers of a stream response. */
public final class zzajg {
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final boolean isPublic;
    /** The number of stream bytes between two metadata blocks, or -1. */
    public final int metadataInterval;

    public zzajg(int bitrate, String genre, String name, String url, boolean isPublic, int metadataInterval) {
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
        this.metadataInterval = metadataInterval;
    }
}
