// Stand-in for the ads SDK's module that holds a native ad's JSON.
package app.core;

import org.json.JSONObject;

/** Holds the JSON of a native ad response. */
public final class JsonModule {
    public final JSONObject json;

    public JsonModule(JSONObject json) {
        this.json = json;
    }
}
