// Stand-in for the ads SDK's CSI timing event.
package app.core;

import java.util.HashMap;
import java.util.Map;

/** A timing report event; params holds its named values. */
public class CsiEvent {
    public final Map<String, String> params = new HashMap<>();
    public AdResponseInfo responseInfo;
    public Object requestInfo;

    /** A new event for the given action, kept under "action". */
    public static CsiEvent create(String action) {
        CsiEvent event = new CsiEvent();
        event.params.put("action", action);
        return event;
    }

    /** Keeps the ad response and the request the event is about. */
    public void attach(AdResponseInfo responseInfo, Object requestInfo) {
        this.responseInfo = responseInfo;
        this.requestInfo = requestInfo;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
