// Stand-in for the ads SDK's interface of an object that sends named events to an ad page.
package app.core;

import java.util.Map;

import org.json.JSONObject;

/** Sends named events, with a JSON, map or string payload, to an ad page. */
public interface EventEmitter {
    void emitJsonEvent(String name, JSONObject payload);

    void emitMapEvent(String name, Map payload);

    void emitJsonNoEscape(String name, JSONObject payload);

    void emitStringEvent(String name, String payload);
}
