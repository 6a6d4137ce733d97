// Stand-in for the ads SDK's web view message handler bound to the script host it was registered for.
package app.core;

import java.util.Map;

/** A web view message handler that passes each message on to the handler it wraps, with the host in place of the web view. */
public class ListenerWrapper2 implements ResultCallbackKey<AdWebView> {
    public final ListenerHost owner;
    public final ResultCallbackKey<? super ListenerHost> wrapped;

    public ListenerWrapper2(ListenerHost owner, ResultCallbackKey<? super ListenerHost> wrapped) {
        this.owner = owner;
        this.wrapped = wrapped;
    }

    @Override
    public void handleMessage(AdWebView target, Map<String, String> params) {
        wrapped.handleMessage(owner, params);
    }
}
