/*
 * Adds the stored listener to the shared tracker's listener list and attaches the tracker config's
 * update and untrack handlers to that listener. The target is cast to AdWebView.
 */
package app.core;

import java.util.Map;

public final class ActiveViewListener implements ResultCallbackKey {
    public final AppLogging jkHolder;
    public final AdWebView listenerHolder;

    public ActiveViewListener(AppLogging jkHolder, AdWebView listenerHolder) {
        this.jkHolder = jkHolder;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void handleMessage(Object target, Map params) {
        AppLogging logging = this.jkHolder;
        AdWebView listener = this.listenerHolder;
        AdWebView webView = (AdWebView) target;

        // Holding the tracker's lock makes the add and both handler registrations one step for any
        // other code that locks the same tracker.
        synchronized (logging.tracker) {
            logging.tracker.listeners.add(listener);
            ActiveViewGmsgs callbacks = logging.tracker.config;

            listener.addGmsgListener("/updateActiveView", callbacks.updateHandler);
            listener.addGmsgListener("/untrackActiveViewUnit", callbacks.untrackHandler);

        }
    }
}
