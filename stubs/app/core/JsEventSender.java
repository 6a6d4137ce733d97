// Stand-in for the ads SDK's JavaScript event sender.
package app.core;

import java.util.Map;

/** Sends a named event with its data to the JavaScript of the ad. */
public interface JsEventSender {
    void sendEvent(String event, Map<String, ?> data);
}
