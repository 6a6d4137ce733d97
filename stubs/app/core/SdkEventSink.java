// Stand-in for the ads SDK's JavaScript event sink interface.
package app.core;

import java.util.Map;

/** Receives named events for the ad's JavaScript side. */
public interface SdkEventSink {
    void sendEvent(String name, Map<String, ?> params);
}
