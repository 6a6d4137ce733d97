/*
 * Reads the click name out of a JSON action object when the event is built.
 */
package app.core;

import org.json.JSONObject;

/**
 * A button click on an in-app message: {@link #type} is the click name the button carries
 * ({@code "click_name"}, e.g. {@code "SHARE_APP"}).
 */
public class AppEvent {
    public final String type;

    public AppEvent(JSONObject json) {
        // optString with a null fallback leaves type null when the key is missing.
        this.type = json.optString("click_name", null);
    }
}
