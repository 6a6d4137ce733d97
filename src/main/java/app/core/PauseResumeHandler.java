/*
 * Applies a message map to an ad web view. The action "pause" calls onStop and "resume" calls
 * onStart; any other action, or none, does nothing.
 */
package app.core;

import java.util.Map;

public final class PauseResumeHandler implements ResultCallbackKey {

    public final void handleMessage(Object obj, Map map) {
        Lifecycle2 adWebView = (AdWebView) obj;
        String str = (String) map.get("action");
        if ("pause".equals(str)) {
            adWebView.onStop();
        } else if ("resume".equals(str)) {
            adWebView.onStart();
        }
    }
}
