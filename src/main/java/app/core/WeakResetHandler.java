/*
 * Message callback that holds its host only through a weak reference, so the host can still be
 * collected. Each message resets the host's handler, and once the host is gone the message does
 * nothing.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakResetHandler implements ResultCallbackKey<Object> {
    public final WeakReference<ResettableHost> hostRef;

    public WeakResetHandler(ResettableHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    @Override
    public final void handleMessage(Object source, Map<String, String> map) {
        ResettableHost host = this.hostRef.get();
        if (host == null) {
            return;
        }
        host.handler.reset();
    }
}
