/*
 * Reacts to a boolean result by sending a "htmlLoaded" message to native JS through the bridge's
 * channel, tagged with the id from the supplied map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class HtmlLoadedListener implements BooleanCallback {
    public final Logger3 bridge;
    public final Map data;

    public HtmlLoadedListener(Logger3 logger3, Map map) {
        this.bridge = logger3;
        this.data = map;
    }

    @Override
    public final void onResult(boolean z) {
        Logger3 logger3 = this.bridge;
        Map map = this.data;
        Objects.requireNonNull(logger3);
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        logger3.channel.send("sendMessageToNativeJs", hashMap);
    }
}
