// Stand-in for the ads SDK's context carrying a tag.
package app.core;

import android.content.Context;

/** Holds a context, its tag and the extra value it was built with. */
public class TaggedContext {
    public final Context context;
    public final String tag;
    public final Object extra;

    public TaggedContext(Context context, String tag, Object extra) {
        this.context = context;
        this.tag = tag;
        this.extra = extra;
    }
}
