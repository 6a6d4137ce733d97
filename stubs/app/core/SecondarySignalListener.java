// Stand-in for the ads SDK's call that hands a context to a context listener's onAttach.
package app.core;

import android.content.Context;

/** Calls onAttach with the held context on each ContextListener it is given. */
public final class SecondarySignalListener implements Listener<ContextListener> {
    public final Context context;

    public SecondarySignalListener(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(ContextListener listener) {
        listener.onAttach(context);
    }
}
