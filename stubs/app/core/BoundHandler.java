// Stand-in for the ads SDK's bound web view message handler.
package app.core;

import java.util.Map;

/** A web view message handler bound to its owner: each message goes to the wrapped handler with the owner as target. */
public class BoundHandler implements ResultCallbackKey<Object> {
    public final ListenerHost owner;
    public final ResultCallbackKey<? super ListenerHost> wrapped;

    public BoundHandler(ListenerHost owner, ResultCallbackKey<? super ListenerHost> wrapped) {
        this.owner = owner;
        this.wrapped = wrapped;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
        wrapped.handleMessage(owner, params);
    }
}
