// Stand-in for the ads SDK's handler of the /canOpenURLs web view message.
package app.core;

import java.util.Map;

/** Handles the message asking which URLs can be opened. */
public final class CanOpenUrlsHandler implements ResultCallbackKey<Object> {
    public static final CanOpenUrlsHandler instance = new CanOpenUrlsHandler();

    /**
     * The body is empty in this stub, so the ad gets no reply; the ads SDK's handler reports back
     * which URLs can be opened.
     */
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
