// Stand-in for Firebase's library version extractor of its components.
package app.core;

import android.content.Context;

/** Reads a library's version from the app's context. */
public interface VersionFormatter {
    String format(Context context);
}
