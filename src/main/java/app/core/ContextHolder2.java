/*
 * Immutable pairing of an Android Context with a tag string, both fixed at construction.
 */
package app.core;

import android.content.Context;

public class ContextHolder2 {
    public final Context appContext;
    public final String tag;

    public ContextHolder2(Context context, String tag){
        this.appContext = context;
        this.tag = tag;
    }
}
