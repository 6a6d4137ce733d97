// Stand-in for the ads SDK's handler of the /touch web view message.
package app.core;

import java.util.Map;

/** Handles the touch message; the touch signals go to the ad service, which is not reached. */
public final class TouchGmsgHandler implements ResultCallbackKey<Object> {
    public static final TouchGmsgHandler instance = new TouchGmsgHandler();

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
