// Stand-in for the ads SDK's handler of the /canOpenIntents web view message.
package app.core;

import java.util.Map;

/** Handles the message asking which intents can be opened. */
public final class CanOpenIntentsHandler implements ResultCallbackKey<Object> {
    public static final CanOpenIntentsHandler instance = new CanOpenIntentsHandler();

    /**
     * The body is empty in this stub, so the ad gets no reply; the ads SDK's handler reports back
     * which intents can be opened.
     */
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
