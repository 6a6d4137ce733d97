// Stand-in for the ads SDK's CSI timing event.
package app.core;

import java.util.HashMap;
import java.util.Map;

/** A timing report event; params holds its named values. */
public class CsiEvent {
    public final Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }
}
