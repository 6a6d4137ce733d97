/*
 * Defers building a TaggedContext around the given context until call runs; the boolean only picks
 * the tag string, and the third argument is always null.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final Context context;
    public final boolean tagged;

    public ContextCallable(Context context, boolean z) {
        this.context = context;
        this.tagged = z;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String str = true != this.tagged ? "" : "GLAS";
        return new TaggedContext(context, str, null);
    }
}
