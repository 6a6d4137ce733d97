// Stand-in for the ads SDK's cache of JSON ad configs.
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** JSON configs by group and key, plus a default config; holds what it is given, loads nothing. */
public final class JsonConfigCache {
    public final Map<String, Map<String, JSONObject>> entries = new HashMap<>();
    /** Alternate keys by group, then key. */
    public final Map<String, Map<String, String>> source = new HashMap<>();
    public JSONObject defaultConfig;
    public boolean loaded;

    /** Marks the cache loaded; no configs are fetched from the ad service. */
    public void load() {
        loaded = true;
    }
}
