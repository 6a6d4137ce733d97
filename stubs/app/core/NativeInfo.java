// Stand-in for the ads SDK's native ad info.
package app.core;

import android.content.Context;

/** The native ad info, made for an application context. */
public class NativeInfo {
    public final Context context;

    public NativeInfo(Context context) {
        this.context = context;
    }
}
