// Stand-in for the ads SDK's reader of its constants from the JavaScript engine.
package app.core;

import android.content.Context;

/** Holds the context and the JavaScript engine request that reads the ads SDK's constants. */
public class SdkConstantsRenderer implements SdkConstants {
    public final Context context;
    public final DeferredRequest<?, ?> request;

    public SdkConstantsRenderer(Context context, DeferredRequest<?, ?> request) {
        this.context = context;
        this.request = request;
    }
}
