// Stand-in for the ads SDK's handler of the /precache web view message.
package app.core;

import java.util.Map;

/** Handles the precache message; nothing is precached without the ad service. */
public final class PrecacheGmsgHandler implements ResultCallbackKey<Object> {
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
