/*
 * Sets a web view's enabled flag to the opposite of the map's "disabled" entry. parseBoolean
 * accepts "true" in any case, so a missing entry leaves the view enabled.
 */
package app.core;

import java.util.Map;

public final class DisabledFlagUpdater implements ResultCallbackKey {
    @Override
    public final void handleMessage(Object obj, Map map) {
        ((AdWebView) obj).setEnabledFlag(!Boolean.parseBoolean((String) map.get("disabled")));
    }
}
