// Stand-in for the ads SDK's ad config as fetched, before it is loaded.
package app.core;

import org.json.JSONObject;

/** A fetched config's JSON. */
public final class RawConfig {
    public final JSONObject json;

    public RawConfig(JSONObject json) {
        this.json = json;
    }
}
