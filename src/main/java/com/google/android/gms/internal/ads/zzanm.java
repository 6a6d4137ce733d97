package com.google.android.gms.internal.ads;

/** The media player's description of a track's format: its sample MIME type and bitrate. */
public final class zzanm {
    /** The sample MIME type, e.g. "video/avc". */
    public String cOM7;
    /** The bitrate in bits per second; track subsets sort on it, highest first. */
    public int COM8;
    /** The language tag of the track; "und" when undetermined. */
    public String codecs;
}
