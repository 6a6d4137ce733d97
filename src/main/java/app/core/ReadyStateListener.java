package app.core;

import java.util.Map;

final public class ReadyStateListener implements MessageHandler {
    public final ActiveViewState stateHolder;

    public ReadyStateListener(ActiveViewState state) {
        this.stateHolder = state;
    }

    @Override // app.core.MessageHandler
    public final void onMessage(Object obj, Map map) {
        ActiveViewState state = this.stateHolder;
        AdWebView webView = (AdWebView) obj;
        VideoActiveViewNotifier notifier = state.notifier;
        notifier.active = true;
        notifier.notifyActiveView();
    }
}
