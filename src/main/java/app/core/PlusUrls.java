/*
 * Holds a base Uri constant, parsed once when the class loads.
 */
package app.core;

import android.net.Uri;

public final class PlusUrls {
    public static final Uri PLUS_URI = Uri.parse("https://plus.google.com/");

    static {
        PLUS_URI.buildUpon().appendPath("circles").appendPath("find").build();
    }
}
