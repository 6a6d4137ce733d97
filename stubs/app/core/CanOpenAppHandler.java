// Stand-in for the ads SDK's handler of the /canOpenApp web view message.
package app.core;

import java.util.Map;

/** Handles the message asking whether an app can be opened. */
public final class CanOpenAppHandler implements ResultCallbackKey<Object> {
    public static final CanOpenAppHandler instance = new CanOpenAppHandler();

    /**
     * The body is empty in this stub, so the ad gets no reply; the ads SDK's handler reports back
     * whether the app can be opened.
     */
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
