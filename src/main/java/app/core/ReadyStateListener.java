/*
 * On every message it marks the state holder's VideoActiveViewNotifier ready and asks it to
 * notify. The message object must be an AdWebView or the cast throws, and the map is ignored.
 */
package app.core;

import java.util.Map;

final public class ReadyStateListener implements ResultCallbackKey {
    public final ActiveViewState2 stateHolder;

    public ReadyStateListener(ActiveViewState2 state) {
        this.stateHolder = state;
    }

    @Override // app.core.MessageHandler
    public final void handleMessage(Object obj, Map map) {
        ActiveViewState2 state = this.stateHolder;
        AdWebView webView = (AdWebView) obj;
        VideoActiveViewNotifier notifier = state.notifier;
        notifier.ready = true;
        notifier.notifyActiveView();
    }
}
