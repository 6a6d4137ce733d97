// Stand-in for the ads SDK's call that hands a context to a context listener's onDestroy.
package app.core;

import android.content.Context;

/** Calls onDestroy with the held context on each ContextListener it is given. */
public final class TertiarySignalListener implements Listener<ContextListener> {
    public final Context context;

    public TertiarySignalListener(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(ContextListener listener) {
        listener.onDestroy(context);
    }
}
