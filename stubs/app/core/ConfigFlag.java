// Stand-in for the ads SDK's configuration flag.
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A named configuration flag with a default value, read from preferences, a bundle or JSON. */
public abstract class ConfigFlag<T> {
    public final int id;
    public final String key;
    public final T defaultValue;

    public ConfigFlag(int id, String key, T defaultValue) {
        this.id = id;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract Object getFromPreferences(SharedPreferences preferences);

    public abstract Object getFromBundle(Bundle bundle);

    public abstract Object getFromJson(JSONObject json);

    public abstract void putToEditor(SharedPreferences.Editor editor, Object value);

    /** A long flag with the given key and default. */
    public static ConfigFlag<Long> longFlag(String key, long defaultValue) {
        return new LongFlag(key, defaultValue);
    }
}
