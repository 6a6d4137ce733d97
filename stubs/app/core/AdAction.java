// Stand-in for the ads SDK's action named in an ad response.
package app.core;

import org.json.JSONObject;

/** An action of an ad response: its name and its info object. */
public final class AdAction {
    public final String name;
    public final JSONObject info;

    public AdAction(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
