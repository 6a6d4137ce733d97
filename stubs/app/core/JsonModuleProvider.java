// Stand-in for the ads SDK's provider of a native ad's JSON.
package app.core;

import org.json.JSONObject;

/** Provides the JSON its module holds. */
public final class JsonModuleProvider implements Factory<JSONObject> {
    public final JsonModule module;

    public JsonModuleProvider(JsonModule module) {
        this.module = module;
    }

    @Override
    public JSONObject get() {
        return module.json;
    }
}
