// Stand-in for the ads SDK's context reference module.
package app.core;

import android.content.Context;
import java.lang.ref.WeakReference;

/** Module holding a weak reference to the context. */
public class ContextRefModule {
    public final WeakReference<Context> contextRef;

    public ContextRefModule(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }
}
