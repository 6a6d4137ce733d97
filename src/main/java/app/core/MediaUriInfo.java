/*
 * Holds, as given and unchecked, where one media entry is loaded from: its URI plus the stream
 * keys and subtitle entries, both kept as untyped object lists.
 */
package app.core;

import android.net.Uri;

import java.util.List;

/**
 * Where a media entry is loaded from: its URI, the stream keys to play and its side-loaded
 * subtitles.
 */
public final class MediaUriInfo {
    public final Uri uri;
    public final List<Object> streamKeys;
    public final List<Object> subtitles;

    public MediaUriInfo(Uri uri, List<Object> streamKeys, List<Object> subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}
