// Stand-in for the ads SDK's handler of a web view's "/reward" messages.
package app.core;

import java.util.Map;

/** Handles a web view's "/reward" messages for the listener the reward goes to. */
public class RewardHandler implements ResultCallbackKey<Object> {
    public final RewardListener listener;

    public RewardHandler(RewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Object target, Map<String, String> params) {
    }
}
