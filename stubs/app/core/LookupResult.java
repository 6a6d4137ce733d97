// Stand-in for the ads SDK's cached config lookup result.
package app.core;

import org.json.JSONObject;

/** The config found for an ad, and the default config. */
public final class LookupResult {
    public final JSONObject entry;
    public final JSONObject defaults;

    public LookupResult(JSONObject entry, JSONObject defaults) {
        this.entry = entry;
        this.defaults = defaults;
    }
}
