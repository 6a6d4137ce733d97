package app.core;

import java.util.Map;

final public class ReadyStateListener implements ResultCallbackKey {
    public final ActiveViewState stateHolder;

    public ReadyStateListener(ActiveViewState state) {
        this.stateHolder = state;
    }

    @Override // app.core.MessageHandler
    public final void handleMessage(Object obj, Map map) {
        ActiveViewState state = this.stateHolder;
        AdWebView webView = (AdWebView) obj;
        VideoActiveViewNotifier notifier = state.notifier;
        notifier.active = true;
        notifier.notifyActiveView();
    }
}
