// Stand-in for the ads SDK's builder of the active-view JSON.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON an active-view update sends to the web view. */
public interface ActiveViewJsonBuilder {
    JSONObject build(ActiveViewState state) throws JSONException;
}
