// Stand-in for the ads SDK's string configuration flag.
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A configuration flag holding a string. */
public final class StringFlag extends ConfigFlag<String> {
    public StringFlag(String key, String defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences preferences) {
        return preferences.getString(this.key, this.defaultValue);
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        String bundleKey = "com.google.android.gms.ads.flag.".concat(this.key);
        return bundle.containsKey(bundleKey) ? bundle.getString(bundleKey) : this.defaultValue;
    }

    @Override
    public final Object getFromJson(JSONObject json) {
        return json.optString(this.key, this.defaultValue);
    }

    @Override
    public final void putToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putString(this.key, (String) value);
    }
}
