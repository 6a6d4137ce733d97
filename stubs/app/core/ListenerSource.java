// Stand-in for the ads SDK's listener source.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Where a web view's timing events are kept: named entries, the events recorded and their params. */
public class ListenerSource {
    public final Object lock = new Object();
    public final boolean enabled;
    public final String adUnitId;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();

    public ListenerSource(boolean enabled, String adUnitId) {
        this.enabled = enabled;
        this.adUnitId = adUnitId;
    }

    /** A new entry to record events against. */
    public static ListenerEntry create() {
        return new ListenerEntry();
    }

    public void addParam(String key, String value) {
        synchronized (lock) {
            params.put(key, value);
        }
    }
}
