// Stand-in for the ads SDK's cache key builder.
package app.core;

import android.content.Context;

/** Builds cache keys for a named, versioned cache. */
public class CacheKeyBuilder {
    public final Context context;
    public final String name;
    public final int version;

    public CacheKeyBuilder(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
