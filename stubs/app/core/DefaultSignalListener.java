// Stand-in for the ads SDK's call that hands a context to a context listener's onCreate.
package app.core;

import android.content.Context;

/** Calls onCreate with the held context on each ContextListener it is given. */
public final class DefaultSignalListener implements Listener<ContextListener> {
    public final Context context;

    public DefaultSignalListener(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(ContextListener listener) {
        listener.onCreate(context);
    }
}
