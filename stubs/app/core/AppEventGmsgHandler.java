// Stand-in for the ads SDK's handler of the /appEvent web view message.
package app.core;

import java.util.Map;

/** Hands an app event message's name and info to the listener. */
public final class AppEventGmsgHandler implements ResultCallbackKey<Object> {
    public final AppEventListener listener;

    public AppEventGmsgHandler(AppEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
        listener.onAppEvent(params.get("name"), params.get("info"));
    }
}
