// Stand-in for the ads SDK's long configuration flag.
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A configuration flag holding a long. */
public final class LongFlag extends ConfigFlag<Long> {
    public LongFlag(String key, Long defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences preferences) {
        return preferences.getLong(this.key, this.defaultValue);
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        String bundleKey = "com.google.android.gms.ads.flag.".concat(this.key);
        return bundle.containsKey(bundleKey) ? Long.valueOf(bundle.getLong(bundleKey)) : this.defaultValue;
    }

    @Override
    public final Object getFromJson(JSONObject json) {
        return json.optLong(this.key, this.defaultValue);
    }

    @Override
    public final void putToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putLong(this.key, (Long) value);
    }
}
