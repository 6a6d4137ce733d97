// Stand-in for the ads SDK's application-context factory.
package app.core;

import android.content.Context;

/** Factory that hands out the application context it was given. */
public class ContextProvider3 implements Factory<Context> {
    public final Context context;

    public ContextProvider3(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }

    public Context getContext() {
        return context;
    }
}
