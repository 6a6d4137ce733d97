package app.core;

import java.util.Map;

public final class DisabledFlagUpdater implements MessageHandler {
    @Override
    public final void handle(Object obj, Map map) {
        ((AdWebView) obj).setEnabledFlag(!Boolean.parseBoolean((String) map.get("disabled")));
    }
}
