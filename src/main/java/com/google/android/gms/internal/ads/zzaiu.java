package com.google.android.gms.internal.ads;

/** One entry of the media player's stream metadata ({@link zzaiv}), such as an ID3 frame. */
public interface zzaiu {
}
