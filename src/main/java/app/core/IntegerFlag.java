/*
 * Integer configuration flag that reads its value from shared preferences, a bundle or JSON,
 * falling back to the default when the key is absent, and writes it to a preferences editor.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends ConfigFlag {
    public IntegerFlag(String key, Integer defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences preferences) {
        return preferences.getInt(this.key, (Integer) this.defaultValue);
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        String flagKey = this.key;
        // The bundle key is the fixed prefix plus the flag key, so key "x" is looked up as
        // com.google.android.gms.ads.flag.x; the prefix alone is used when the flag key is empty.
        return bundle.containsKey((flagKey.length() != 0) ? "com.google.android.gms.ads.flag.".concat(flagKey) : new String("com.google.android.gms.ads.flag.")) ? Integer.valueOf(bundle.getInt((this.key.length() != 0) ? "com.google.android.gms.ads.flag.".concat(this.key) : new String("com.google.android.gms.ads.flag."))) : (Integer) this.defaultValue;
    }

    @Override
    public final Object getFromJson(JSONObject jsonObject) {
        return Integer.valueOf(jsonObject.optInt(this.key, ((Integer) this.defaultValue).intValue()));
    }

    @Override
    public final void putToEditor(SharedPreferences.Editor editor, Object o) {
        editor.putInt(this.key, ((Integer) o).intValue());
    }
}
