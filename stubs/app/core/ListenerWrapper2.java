// Stand-in for the ads SDK's wrapper around a web view message handler.
package app.core;

import java.util.Map;

/** A web view message handler that passes each message on to the handler it wraps. */
public class ListenerWrapper2<T> implements ResultCallbackKey<T> {
    public final ResultCallbackKey<? super T> wrapped;

    public ListenerWrapper2(ResultCallbackKey<? super T> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void handleMessage(T target, Map<String, String> params) {
        wrapped.handleMessage(target, params);
    }
}
